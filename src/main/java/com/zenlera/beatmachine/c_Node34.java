/*
 * Binary tree node with an int key and a String value. p_Count2 threads a running total through
 * the recursion, so a root with two leaf children returns 3 from p_Count2(0).
 */
package com.zenlera.beatmachine;

class c_Node34{
	c_Node34 m_left=null;
	c_Node34 m_right=null;
	int m_key=0;
	String m_value="";
	int m_color=0;
	c_Node34 m_parent=null;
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
	public final c_Node34 m_Node_new(int key,String value,int color,c_Node34 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node34 m_Node_new2(){
		return this;
	}
    c_Node34(){
	}
}
