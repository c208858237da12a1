/*
 * Sine ease-in: 1 minus the cosine of v·m_PI/2, with the angle scaled by bb_std_lang.D2R.
 */
package com.zenlera.beatmachine;

class c_TransitionSine implements c_Transition{
	public c_TransitionSine(){
	}
	static float m_PI;
	public final c_TransitionSine m_TransitionSine_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return 1.0f-(float)Math.cos((m_PI*v/2.0f)*bb_std_lang.D2R);
	}
}
