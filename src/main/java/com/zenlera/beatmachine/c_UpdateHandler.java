/*
 * An event handler that receives a call on each update with the elapsed delta.
 */
package com.zenlera.beatmachine;

interface c_UpdateHandler extends c_EventHandler{
	public void p_OnUpdate2(float t_delta);
}
