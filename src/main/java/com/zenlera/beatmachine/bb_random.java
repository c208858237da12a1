/*
 * Holds the shared random seed in one static int.
 */
package com.zenlera.beatmachine;

class bb_random{
	static int g_Seed;
}
