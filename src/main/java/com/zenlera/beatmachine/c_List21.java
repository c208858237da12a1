/*
 * Ring of payment products around a sentinel head; the list is empty exactly when the head's
 * successor is the head itself.
 */
package com.zenlera.beatmachine;

class c_List21{
	c_Node35 m__head=(new c_HeadNode21()).m_HeadNode_new();
	public final c_List21 m_List_new(){
		return this;
	}
	public final void p_AddLast21(c_PaymentProduct t_data){
		(new c_Node35()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final c_Enumerator17 p_ObjectEnumerator(){
		return (new c_Enumerator17()).m_Enumerator_new(this);
	}
}
