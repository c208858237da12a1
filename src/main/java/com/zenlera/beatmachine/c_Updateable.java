/*
 * Anything that wants a callback on each update with the time delta.
 */
package com.zenlera.beatmachine;

interface c_Updateable{
	public void p_OnUpdate2(float t_delta);
}
