/*
 * Joystick state: two values in each axis array and 32 button flags.
 */
package com.zenlera.beatmachine;

class c_JoyState{
	float[] m_joyx=new float[2];
	float[] m_joyy=new float[2];
	float[] m_joyz=new float[2];
	boolean[] m_buttons=new boolean[32];
	public final c_JoyState m_JoyState_new(){
		return this;
	}
}
