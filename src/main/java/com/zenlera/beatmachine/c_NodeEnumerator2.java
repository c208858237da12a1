/*
 * Walks c_Node37 nodes in order from a start node: p_NextObject returns the current node and
 * advances through p_NextNode. p_HasNext is false once null is reached.
 */
package com.zenlera.beatmachine;

class c_NodeEnumerator2{
	c_Node37 m_node=null;
	public final c_NodeEnumerator2 m_NodeEnumerator_new(c_Node37 t_node){
		this.m_node=t_node;
		return this;
	}
	public final c_NodeEnumerator2 m_NodeEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_node!=null;
	}
	public final c_Node37 p_NextObject(){
		c_Node37 t_current=this.m_node;
		this.m_node=this.m_node.p_NextNode();
		return t_current;
	}
    c_NodeEnumerator2(){
	}
}
