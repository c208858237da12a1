/*
 * Passes paths through BBFileSystem.FixPath, then hands file copies to BBFileSystem.CopyFile and
 * returns its boolean result.
 */
package com.zenlera.beatmachine;

class bb_filesystem {
    public static String g_FixPath( String t_path ){
        return BBFileSystem.FixPath( t_path );
    }
    public static boolean g_CopyFile( String t_src,String t_dst ){
        // Both source and destination go through g_FixPath first, so the two paths are normalised
        // the same way before the copy.
        return BBFileSystem.CopyFile( bb_filesystem.g_FixPath( t_src ),bb_filesystem.g_FixPath( t_dst ) );
    }
}
