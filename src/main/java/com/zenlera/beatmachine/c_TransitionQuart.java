/*
 * Quartic ease-in returning v to the fourth; 0.5 maps to 0.0625.
 */
package com.zenlera.beatmachine;

class c_TransitionQuart implements c_Transition{
	public c_TransitionQuart(){
	}
	public final c_TransitionQuart m_TransitionQuart_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v*v*v*v;
	}
}
