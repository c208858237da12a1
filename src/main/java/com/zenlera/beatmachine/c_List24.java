/*
 * Circular list of volume events kept around a sentinel head node; counting walks the whole ring
 * each time, so p_Count costs one step per entry.
 */
package com.zenlera.beatmachine;

class c_List24{
	c_Node41 m__head=(new c_HeadNode24()).m_HeadNode_new();
	public final c_List24 m_List_new(){
		return this;
	}
	public final void p_AddLast24(c_VolumeEvent t_data){
		(new c_Node41()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Count(){
		int t_n=0;
		for(c_Node41 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator19 p_ObjectEnumerator(){
		return (new c_Enumerator19()).m_Enumerator_new(this);
	}
}
