/*
 * Append-only stack of c_DisplayMode that grows to 2n+10 slots when full; p_ToArray copies out
 * only the pushed entries.
 */
package com.zenlera.beatmachine;

class c_Stack{
	c_DisplayMode[] m_data=new c_DisplayMode[0];
	int m_length=0;
	public final c_Stack m_Stack_new(){
		return this;
	}
	public final void p_Push(c_DisplayMode t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_DisplayMode[] p_ToArray(){
		return java.util.Arrays.copyOf(m_data,m_length);
	}
}
