/*
 * Quintic ease-in returning v to the fifth; 0.5 maps to 0.03125.
 */
package com.zenlera.beatmachine;

class c_TransitionQuint implements c_Transition{
	public c_TransitionQuint(){
	}
	public final c_TransitionQuint m_TransitionQuint_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v*v*v*v*v;
	}
}
