/*
 * Builds an ease-in-out from the wrapped curve: the first half is scaled into 0..0.5, and the
 * second half is its mirror.
 */
package com.zenlera.beatmachine;

class c_TransitionInOut implements c_Transition{
	c_Transition m_transition;
	public c_TransitionInOut(){
		m_transition=null;
	}
	public final c_TransitionInOut m_TransitionInOut_new(c_Transition t){
		this.m_transition=t;
		return this;
	}
	public final c_TransitionInOut m_TransitionInOut_new2(){
		return this;
	}
	public final float p_Calculate(float v){
		if(v<0.5f){
			return (m_transition.p_Calculate(2.0f*v))/2.0f;
		}else{
			// With a quadratic curve, v=0.75 gives 1−0.25 over 2 plus 0.5, which is 0.875.
			return (1.0f-m_transition.p_Calculate(1.0f-(2.0f*v-1.0f)))/2.0f+0.5f;
		}
	}
}
