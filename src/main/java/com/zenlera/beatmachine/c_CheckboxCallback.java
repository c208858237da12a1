/*
 * Receives a checkbox's new frame index after each touch.
 */
package com.zenlera.beatmachine;

interface c_CheckboxCallback{
	public void p_OnChange(int t_newState);
}
