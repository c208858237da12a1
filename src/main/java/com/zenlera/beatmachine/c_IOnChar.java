/*
 * Callback invoked with the c_KeyEvent for a character input.
 */
package com.zenlera.beatmachine;

interface c_IOnChar
{
	public void p_OnChar(c_KeyEvent t_event);
}
