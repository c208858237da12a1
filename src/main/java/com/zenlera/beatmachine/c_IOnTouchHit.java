/*
 * Callback invoked with the c_TouchEvent for a touch hit.
 */
package com.zenlera.beatmachine;

interface c_IOnTouchHit
{
	public void p_OnTouchHit(c_TouchEvent t_event);
}
