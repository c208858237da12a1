/*
 * Steps through c_Node28 nodes from a start node by calling p_NextNode. p_NextObject returns the
 * node it was on, and p_HasNext turns false at null.
 */
package com.zenlera.beatmachine;

class c_NodeEnumerator4{
	c_Node28 m_node=null;
	public final c_NodeEnumerator4 m_NodeEnumerator_new(c_Node28 t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_NodeEnumerator4 m_NodeEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final c_Node28 p_NextObject(){
		c_Node28 t_current=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_current;
	}
    c_NodeEnumerator4(){
	}
}
