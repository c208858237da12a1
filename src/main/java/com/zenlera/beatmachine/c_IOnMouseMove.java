/*
 * Callback invoked with the c_TouchEvent for a mouse move.
 */
package com.zenlera.beatmachine;

interface c_IOnMouseMove
{
	public void p_OnMouseMove(c_TouchEvent t_event);
}
