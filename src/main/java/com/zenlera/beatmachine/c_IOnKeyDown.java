/*
 * Callback invoked with the c_KeyEvent when a key goes down.
 */
package com.zenlera.beatmachine;

interface c_IOnKeyDown
{
	public void p_OnKeyDown(c_KeyEvent t_event);
}
