/*
 * Interface pairing a p_OnEnter hook with a p_OnLeave hook.
 */
package com.zenlera.beatmachine;

interface c_State{
	public void p_OnEnter();
	public void p_OnLeave();
}
