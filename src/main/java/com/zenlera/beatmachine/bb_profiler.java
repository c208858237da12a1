package com.zenlera.beatmachine;

class bb_profiler{
	// Both do nothing while no c_Profiler instance exists.
	public static void g_Profile(String t_name){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Start2(t_name);
		}
	}
	public static void g_Done(){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Done();
		}
	}
}
