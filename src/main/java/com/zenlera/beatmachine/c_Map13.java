/*
 * Insert-only binary search tree from int keys to payment products: p_Set15 walks down by
 * p_Compare2, returns false after overwriting a key it finds, and returns true after linking a new
 * node.
 */
package com.zenlera.beatmachine;

abstract class c_Map13{
	c_Node29 m_root=null;
	public final c_Map13 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(int t_lhs,int t_rhs);
	// Adds the key or replaces the value of an existing one.
	public final boolean p_Set15(int t_key,c_PaymentProduct t_value){
		c_Node29 t_node=m_root;
		c_Node29 t_parent=null;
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
		t_node=(new c_Node29()).m_Node_new(t_key,t_value,0,t_parent);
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
