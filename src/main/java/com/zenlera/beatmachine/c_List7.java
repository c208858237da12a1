package com.zenlera.beatmachine;

class c_List7{
	c_Node9 m__head=(new c_HeadNode7()).m_HeadNode_new();
	public final c_List7 m_List_new(){
		return this;
	}
	public final void p_AddLast7(c_Renderable t_data){
		(new c_Node9()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	// Unlinks every node holding t_value; the node keeps its own links so a running enumerator can step past it.
	public final void p_Remove6(c_Renderable t_value){
		for(c_Node9 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
		}
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return (new c_Enumerator6()).m_Enumerator_new(this);
	}
}
