/*
 * Holds five static int fields that stay zero until some code assigns them.
 */
package com.zenlera.beatmachine;

class bb_bass {
	/**
	 * Static and uninitialised, so this reads zero until it is assigned.
	 */
	static int g_BASS_ATTRIB_VOL;
	static int g_BASS_CONFIG_BUFFER;
	static int g_BASS_CONFIG_UPDATEPERIOD;
	static int g_BASS_DEVICE_LATENCY;
	static int g_BASS_SAMPLE_LOOP;
}
