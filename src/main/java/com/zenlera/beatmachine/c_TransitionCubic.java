/*
 * Cubic ease-in returning v³; for example, 0.5 maps to 0.125.
 */
package com.zenlera.beatmachine;

class c_TransitionCubic implements c_Transition{
	public c_TransitionCubic(){
	}
	public final c_TransitionCubic m_TransitionCubic_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v*v*v;
	}
}
