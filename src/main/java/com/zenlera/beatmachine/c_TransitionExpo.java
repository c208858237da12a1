/*
 * Exponential ease-in 2^(10(v−1)); v=0 returns exactly 0, since the formula gives about 0.001
 * there.
 */
package com.zenlera.beatmachine;

class c_TransitionExpo implements c_Transition{
	public c_TransitionExpo(){
	}
	public final c_TransitionExpo m_TransitionExpo_new(){
		return this;
	}
	public final float p_Calculate(float v){
		if(v!=0.0f){
			return (float)Math.pow(2.0,(10.0f)*((v)-1.0f));
		}else{
			return 0.0f;
		}
	}
}
