/*
 * Always returns the fixed sound file extension "mp3", with no leading dot.
 */
package com.zenlera.beatmachine;

class bb_getsoundfileextension {
    public static String g_GetSoundfileExtension(){
        return "mp3";
    }
}
