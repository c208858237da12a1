/*
 * Callback invoked with the c_KeyEvent when a key is released.
 */
package com.zenlera.beatmachine;

interface c_IOnKeyUp
{
	public void p_OnKeyUp(c_KeyEvent t_event);
}
