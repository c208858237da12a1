/*
 * Pairs a volume level with a delay value. The fields are set only through the first constructor.
 */
package com.zenlera.beatmachine;

class c_VolumeEvent{
	int m_delay=0;
	float m_vol=.0f;
	public c_VolumeEvent m_VolumeEvent_new(int t_delay,float t_vol){
		this.m_delay=t_delay;
		this.m_vol=t_vol;
		return this;
	}
	public c_VolumeEvent m_VolumeEvent_new2(){
		return this;
	}
}
