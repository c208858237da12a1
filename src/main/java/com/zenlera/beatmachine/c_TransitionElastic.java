/*
 * Elastic ease-in: the shifted v−1 feeds a sine of period 0.3, scaled by m_PI and D2R, damped by
 * 2^(10(v−1)).
 */
package com.zenlera.beatmachine;

class c_TransitionElastic implements c_Transition{
	public c_TransitionElastic(){
	}
	static float m_PI;
	public final c_TransitionElastic m_TransitionElastic_new(){
		return this;
	}
	public final float p_Calculate(float v){
		v=v-1.0f;
		float period=0.3f;
		return -(float)Math.pow(2.0,(10.0f)*(v))*(float)Math.sin((v-period/4.0f)*2.0f*m_PI/period*bb_std_lang.D2R);
	}
}
