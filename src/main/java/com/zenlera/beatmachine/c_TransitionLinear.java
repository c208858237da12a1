/*
 * Linear transition that returns its input unchanged, mapping progress one to one.
 */
package com.zenlera.beatmachine;

class c_TransitionLinear implements c_Transition{
	public c_TransitionLinear(){
	}
	public final c_TransitionLinear m_TransitionLinear_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v;
	}
}
