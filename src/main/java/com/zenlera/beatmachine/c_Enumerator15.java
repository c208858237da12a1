/*
 * Walks a c_Stack3 by index from 0 up to its m_length, which is read again on each p_HasNext call.
 */
package com.zenlera.beatmachine;

class c_Enumerator15{
	c_Stack3 m_stack=null;
	int m_index=0;
	public final c_Enumerator15 m_Enumerator_new(c_Stack3 t_stack){
		m_stack=t_stack;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.m_length;
	}
	public final c_DataBuffer p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
