/*
 * Binary search tree from string keys to JSON values, ordered by the subclass's p_Compare; p_Set16
 * adds or overwrites, p_Get looks up, and p_ObjectEnumerator starts a node walk at the leftmost
 * node.
 */
package com.zenlera.beatmachine;

abstract class c_Map17{
	c_Node38 m_root=null;
	public final c_Map17 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node38 p_FindNode(String t_key){
		c_Node38 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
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
	public final c_JsonValue p_Get(String t_key){
		c_Node38 t_node=p_FindNode(t_key);
		// Returns null both for a missing key and for a key stored with a null value.
		return t_node!=null ? t_node.m_value : null;
	}
	// Adds the key or replaces the value of an existing one.
	public final void p_Set16(String t_key,c_JsonValue t_value){
		c_Node38 t_node=m_root;
		c_Node38 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				// Overwriting stops here without creating a node, and since nothing is returned,
				// callers cannot tell an added key from an overwritten one.
				return;
			}
		}
		t_node=(new c_Node38()).m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
	}
	public final c_Node38 p_FirstNode(){
		c_Node38 t_node=m_root;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
		}
		return t_node;
	}
	public final c_NodeEnumerator5 p_ObjectEnumerator(){
		return (new c_NodeEnumerator5()).m_NodeEnumerator_new(p_FirstNode());
	}
}
