/*
 * Turns the wrapped ease-in into an ease-out by mirroring it as 1 − f(1 − v); with a quadratic
 * curve, v=0.5 gives 0.75.
 */
package com.zenlera.beatmachine;

class c_TransitionOut implements c_Transition{
	c_Transition m_transition;
	public c_TransitionOut(){
		m_transition=null;
	}
	public final c_TransitionOut m_TransitionOut_new(c_Transition t){
		this.m_transition=t;
		return this;
	}
	public final c_TransitionOut m_TransitionOut_new2(){
		return this;
	}
	public final float p_Calculate(float v){
		return 1.0f-m_transition.p_Calculate(1.0f-v);
	}
}
