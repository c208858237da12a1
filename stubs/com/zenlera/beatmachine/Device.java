// Stand-in for the device natives: language code and time stamp.
package com.zenlera.beatmachine;

class Device {
	static String GetLanguage(){ return java.util.Locale.getDefault().getLanguage(); }
	// Seconds since 1970.
	static int GetTimestamp(){ return (int)(System.currentTimeMillis()/1000); }
}
