/*
 * Binary search tree from int keys to display modes, ordered by p_Compare2; it offers a membership
 * test and an insert that also overwrites an existing key's value.
 */
package com.zenlera.beatmachine;

abstract class c_Map3{
	c_Node7 m_root=null;
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
	public final c_Node7 p_FindNode2(int t_key){
		c_Node7 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return null;
	}
	public final boolean p_Contains(int t_key){
		// Returns true whenever the key has a node, even if its stored display mode is null.
		return p_FindNode2(t_key)!=null;
	}
	// Adds the key or replaces the value of an existing one.
	public final boolean p_Insert2(int t_key,c_DisplayMode t_value){
		c_Node7 t_node=m_root;
		c_Node7 t_parent=null;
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
		// A key the walk did not find gets a fresh node, and true reports that the tree grew by
		// one.
		t_node=(new c_Node7()).m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
}
