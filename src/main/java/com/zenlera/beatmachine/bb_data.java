package com.zenlera.beatmachine;

class bb_data {
    public static String g_FixDataPath( String t_path ){
        int t_i=t_path.indexOf(":/",0);
        // && binds tighter than ||, so the scheme test only holds when the first "/" in the string
        // is the one right after the colon. "a/b:/c" fails that test and gets prefixed. A null
        // path throws NullPointerException here.
        if(t_i!=-1 && t_path.indexOf("/",0)==t_i+1 || t_path.startsWith("./") || t_path.startsWith("/")) {
            return t_path;
        }else{
            return "monkey://data/"+t_path;
        }
    }
}
