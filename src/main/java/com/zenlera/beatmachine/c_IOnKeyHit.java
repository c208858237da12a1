/*
 * Callback invoked with the c_KeyEvent when a key is hit.
 */
package com.zenlera.beatmachine;

interface c_IOnKeyHit
{
	public void p_OnKeyHit(c_KeyEvent t_event);
}
