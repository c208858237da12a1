package com.zenlera.beatmachine;

class c_Node25{
	String m_key="";
	c_Node25 m_right=null;
	c_Node25 m_left=null;
	c_AdProvider m_value=null;
	int m_color=0;
	c_Node25 m_parent=null;
	public final c_Node25 m_Node_new(String t_key,c_AdProvider t_value,int t_color,c_Node25 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
	// In-order successor: leftmost node of the right subtree, otherwise the first ancestor reached from a left child.
	public final c_Node25 p_NextNode(){
		c_Node25 t_node=null;
		if(m_right!=null){
			t_node=m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node25 t_parent=m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
