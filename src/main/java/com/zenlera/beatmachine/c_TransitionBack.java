/*
 * Back ease-in v²((s+1)v − s) with s=1.70158; it dips below 0 early and reaches 1 at v=1.
 */
package com.zenlera.beatmachine;

class c_TransitionBack implements c_Transition{
	public c_TransitionBack(){
	}
	public final c_TransitionBack m_TransitionBack_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return v*v*((1.70158f+1.0f)*v-1.70158f);
	}
}
