package com.zenlera.beatmachine;

class bb_imwadprovider{
	// The hidden addresses are not decoded: the provider only asks addresses that a reply gave it.
	public static String g_dc2(int[] t_codes){
		return "";
	}
}
