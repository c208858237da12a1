/*
 * Callback invoked with the c_TouchEvent when a touch goes down.
 */
package com.zenlera.beatmachine;

interface c_IOnTouchDown
{
	public void p_OnTouchDown(c_TouchEvent t_event);
}
