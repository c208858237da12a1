/*
 * Walks a chain of nodes and returns each node's soundpad value. p_HasNext must be true before
 * each p_NextObject call.
 */
package com.zenlera.beatmachine;

class c_ValueEnumerator3{
	c_Node37 m_node=null;
	public c_ValueEnumerator3 m_ValueEnumerator_new(c_Node37 t_node){
		this.m_node=t_node;
		return this;
	}
	public c_ValueEnumerator3 m_ValueEnumerator_new2(){
		return this;
	}
	public boolean p_HasNext(){
		return m_node!=null;
	}
	public c_Soundpad p_NextObject(){
		c_Node37 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}
