package com.zenlera.beatmachine;

class c_Node37{
	int m_key;
	c_Node37 m_right;
	c_Node37 m_left;
	c_Soundpad m_value;
	int m_color;
	c_Node37 m_parent;
	public final c_Node37 m_Node_new(int key,c_Soundpad value,int color,c_Node37 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node37 m_Node_new2(){
		return this;
	}
	// In-order successor: leftmost node of the right subtree, otherwise the first ancestor reached from a left child.
	public final c_Node37 p_NextNode(){
		c_Node37 t_node=null;
		if(this.m_right!=null){
			t_node=this.m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_Node37 t_parent=this.m_parent;
		while(t_parent!=null && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
	public final int p_Key(){
		return this.m_key;
	}
	public final c_Soundpad p_Value(){
		return this.m_value;
	}
	// Adds the number of nodes in this subtree to n.
	public final int p_Count2(int n){
		if(m_left!=null){
			n=m_left.p_Count2(n);
		}
		if(m_right!=null){
			n=m_right.p_Count2(n);
		}
		return n+1;
	}
    c_Node37(){
		m_key=0;
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
}
