/*
 * Circular list of menu entries around a sentinel head node; p_Count starts at the head's
 * successor and stops on reaching the head again, so an empty list counts 0.
 */
package com.zenlera.beatmachine;

class c_List19{
	c_Node27 m__head=(new c_HeadNode19()).m_HeadNode_new();
	public final c_List19 m_List_new(){
		return this;
	}
	public final void p_AddLast19(c_MenuEntry t_data){
		(new c_Node27()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Count(){
		int t_n=0;
		for(c_Node27 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
}
