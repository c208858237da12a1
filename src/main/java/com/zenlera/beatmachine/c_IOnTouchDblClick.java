/*
 * Callback invoked with the c_TouchEvent for a double click.
 */
package com.zenlera.beatmachine;

interface c_IOnTouchDblClick
{
	public void p_OnTouchDblClick(c_TouchEvent t_event);
}
