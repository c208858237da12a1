/*
 * Callback invoked with the c_TouchEvent when the mouse leaves.
 */
package com.zenlera.beatmachine;

interface c_IOnMouseOut
{
	public void p_OnMouseOut(c_TouchEvent t_event);
}
