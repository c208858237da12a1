/*
 * Appends c_IniKey items before the head sentinel, at the tail, and returns a c_Enumerator13 over
 * the list.
 */
package com.zenlera.beatmachine;

class c_List18{
	c_Node21 m__head=(new c_HeadNode18()).m_HeadNode_new();
	public final c_List18 m_List_new(){
		return this;
	}
	public final void p_AddLast18(c_IniKey t_data){
		(new c_Node21()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
