/*
 * Declares fading in and out, plus a boolean p_IsFinished query.
 */
package com.zenlera.beatmachine;

interface c_Fadable{
	public void p_FadeIn();
	public void p_FadeOut();
	public boolean p_IsFinished();
}
