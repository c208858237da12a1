/*
 * Binary search tree from int keys to soundpads, filled by p_Set18 and read through
 * p_ObjectEnumerator or p_Values, both of which start at the leftmost node from p_FirstNode.
 */
package com.zenlera.beatmachine;

abstract class c_Map14{
	c_Node37 m_root=null;
	public final c_Map14 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
	public final int p_Count(){
		// Counting is delegated to the root node starting from 0; an empty tree gives 0 without
		// touching any node.
		return m_root!=null ? m_root.p_Count2(0) : 0;
	}
	// Adds the key or replaces the value of an existing one.
	public final boolean p_Set18(int t_key,c_Soundpad t_value){
		c_Node37 t_node=m_root;
		c_Node37 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		// Example: with root key 5, setting 8 compares positive and attaches 8 as the root's right
		// child.
		t_node=(new c_Node37()).m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_Node37 p_FirstNode(){
		c_Node37 t_node=m_root;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
		}
		return t_node;
	}
	public final c_NodeEnumerator2 p_ObjectEnumerator(){
		return (new c_NodeEnumerator2()).m_NodeEnumerator_new(p_FirstNode());
	}
	public final c_MapValues2 p_Values(){
		return (new c_MapValues2()).m_MapValues_new(this);
	}
}
