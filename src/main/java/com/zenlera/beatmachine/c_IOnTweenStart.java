/*
 * Callback handed the c_Tween that is starting.
 */
package com.zenlera.beatmachine;

interface c_IOnTweenStart
{
	public void p_OnTweenStart(c_Tween t_tween);
}
