package com.zenlera.beatmachine;

class c_List8{
	c_Node10 m__head=(new c_HeadNode8()).m_HeadNode_new();
	public final c_List8 m_List_new(){
		return this;
	}
	public final void p_AddLast8(c_IOnPreRender t_data){
		(new c_Node10()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	// Unlinks every node holding t_value; the node keeps its own links so a running enumerator can step past it.
	public final void p_Remove7(c_IOnPreRender t_value){
		for(c_Node10 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
		}
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return (new c_Enumerator7()).m_Enumerator_new(this);
	}
}
