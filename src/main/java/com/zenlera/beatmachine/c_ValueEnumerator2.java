/*
 * Walks a chain of nodes and returns each node's ad provider value. p_HasNext must be true before
 * each p_NextObject call.
 */
package com.zenlera.beatmachine;

class c_ValueEnumerator2{
	c_Node25 m_node=null;
	public c_ValueEnumerator2 m_ValueEnumerator_new(c_Node25 t_node){
		this.m_node=t_node;
		return this;
	}
	public c_ValueEnumerator2 m_ValueEnumerator_new2(){
		return this;
	}
	public boolean p_HasNext(){
		return m_node!=null;
	}
	public c_AdProvider p_NextObject(){
		c_Node25 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_value;
	}
}
