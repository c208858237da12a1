/*
 * Bounce curve: 1 minus a four-segment parabolic bounce of 1−v. pos=0 returns 1, and pos=1 returns
 * 0.
 */
package com.zenlera.beatmachine;

class c_TransitionBounce implements c_Transition{
	public c_TransitionBounce(){
	}
	public final c_TransitionBounce m_TransitionBounce_new(){
		return this;
	}
	public final float p_Calculate(float v){
		float s=0.0f;
		float pos=1.0f-v;
		if(pos<0.363636363636f){
			return 1.0f-(7.5625f*pos*pos+s);
		}
		if(pos<0.727272727272f){
			s=0.75f;
			pos=pos-0.545454545454f;
			return 1.0f-(7.5625f*pos*pos+s);
		}
		if(pos<0.909090909090f){
			s=0.9375f;
			pos=pos-0.818181818181f;
			return 1.0f-(7.5625f*pos*pos+s);
		}
		s=0.984375f;
		pos=pos-0.954545454545f;
		return 1.0f-(7.5625f*pos*pos+s);
	}
}
