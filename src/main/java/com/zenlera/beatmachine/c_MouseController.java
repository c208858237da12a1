package com.zenlera.beatmachine;

/**
 * Reads finger positions from bb_input and maps them from device to virtual-display units.
 */
class c_MouseController{
	static boolean m_TOUCHDEVICE;
	static int m_touchIndexes;
	c_VirtualDisplay m_virtualDisplay=null;
	public final c_MouseController m_MouseController_new(){
		return this;
	}
	public final float p_TouchX(int t_i){
		return m_virtualDisplay.p_TranslateX(bb_input.g_device.p_TouchX(t_i));
	}
	public final float p_TouchY(int t_i){
		return m_virtualDisplay.p_TranslateY(bb_input.g_device.p_TouchY(t_i));
	}
	// Force scaled to 0..1 by the device maximum.
	public final float p_TouchForce(int t_i){
		float t_max=bb_input.g_device.p_TouchMaximumPossibleForce(t_i);
		if(t_max>.0f){
			return bb_input.g_device.p_TouchForce(t_i)/t_max;
		}
		return bb_input.g_device.p_TouchForce(t_i);
	}
}
