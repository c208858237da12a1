/*
 * Quadratic ease-in returning v²; for example, 0.5 maps to 0.25.
 */
package com.zenlera.beatmachine;

class c_TransitionQuad implements c_Transition{
	public c_TransitionQuad(){
	}
	public final c_TransitionQuad m_TransitionQuad_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v*v;
	}
}
