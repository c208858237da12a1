/*
 * Callback handed the c_Tween whose run has finished.
 */
package com.zenlera.beatmachine;

interface c_IOnTweenFinished
{
	public void p_OnTweenFinished(c_Tween t_tween);
}
