/*
 * Callback invoked with the c_TouchEvent when a touch is released.
 */
package com.zenlera.beatmachine;

interface c_IOnTouchUp
{
	public void p_OnTouchUp(c_TouchEvent t_event);
}
