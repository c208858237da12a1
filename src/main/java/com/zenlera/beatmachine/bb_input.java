/*
 * Holds the shared c_InputDevice in one static field.
 */
package com.zenlera.beatmachine;

class bb_input{
	static c_InputDevice g_device;
}
