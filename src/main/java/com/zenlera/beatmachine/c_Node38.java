/*
 * Binary tree node keyed by a String with a c_JsonValue value, walked in order by
 * c_NodeEnumerator5 through p_NextNode.
 */
package com.zenlera.beatmachine;

class c_Node38{
	String m_key;
	c_Node38 m_right;
	c_Node38 m_left;
	c_JsonValue m_value;
	int m_color;
	c_Node38 m_parent;
	/**
	 * Only key, value, color and parent are set here; child links stay null until the caller
	 * attaches them.
	 */
	public final c_Node38 m_Node_new(String key,c_JsonValue value,int color,c_Node38 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node38 m_Node_new2(){
		return this;
	}
	// In-order successor: leftmost node of the right subtree, otherwise the first ancestor reached from a left child.
	public final c_Node38 p_NextNode(){
		c_Node38 t_node=null;
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node38 t_parent=this.m_parent;
		// Climbing stops once we arrive from a left child; a null parent means this node was the
		// last in order.
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final String p_Key(){
		return this.m_key;
	}
	public final c_JsonValue p_Value(){
		return this.m_value;
	}
    c_Node38(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
}
