/*
 * Callback invoked with the c_TouchEvent when the mouse enters.
 */
package com.zenlera.beatmachine;

interface c_IOnMouseOver
{
	public void p_OnMouseOver(c_TouchEvent t_event);
}
