/*
 * Holds a platform sample handle; m_Sound_new2 leaves it null.
 */
package com.zenlera.beatmachine;

class c_Sound
{
	gxtkSample m_sample;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
