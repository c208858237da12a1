package com.zenlera.beatmachine;

class c_KeyEnumerator{
	c_Node17 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node17 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	// Steps on before returning, so the returned key may be removed from the map.
	public final String p_NextObject(){
		c_Node17 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
