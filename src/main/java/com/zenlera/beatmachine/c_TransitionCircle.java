/*
 * Circular ease-in 1 − √(1 − v²), going from 0 at v=0 to 1 at v=1.
 */
package com.zenlera.beatmachine;

class c_TransitionCircle implements c_Transition{
	public c_TransitionCircle(){
	}
	public final c_TransitionCircle m_TransitionCircle_new(){
		return this;
	}
	public final float p_Calculate(float v){
		return 1.0f-(float)Math.sqrt(1.0f-v*v);
	}
}
