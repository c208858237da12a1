/*
 * Growable stack of c_DataBuffer (2n+10 slots when full) whose contents are read through a
 * c_Enumerator15 built over it.
 */
package com.zenlera.beatmachine;

class c_Stack3{
	static c_DataBuffer m_NIL;
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	public final c_Stack3 m_Stack_new(){
		return this;
	}
	public final void p_Push10(c_DataBuffer t_value){
		if(m_length==m_data.length){
			m_data=java.util.Arrays.copyOf(m_data,m_length*2+10);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_Enumerator15 p_ObjectEnumerator(){
		return (new c_Enumerator15()).m_Enumerator_new(this);
	}
}
