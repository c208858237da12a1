/*
 * Ring of tween values around a sentinel head node that supports only appending and enumerating.
 */
package com.zenlera.beatmachine;

class c_List5{
	c_Node5 m__head=(new c_HeadNode5()).m_HeadNode_new();
	public final c_List5 m_List_new(){
		return this;
	}
	public final void p_AddLast5(c_TweenValue t_data){
		(new c_Node5()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
}
