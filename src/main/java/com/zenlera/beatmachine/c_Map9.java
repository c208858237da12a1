package com.zenlera.beatmachine;

abstract class c_Map9{
	c_Node26 m_root=null;
	public final c_Map9 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node26 p_FindNode(String t_key){
		c_Node26 t_node=m_root;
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
	// Adds the key; an existing key keeps its value.
	public final boolean p_Add5(String t_key,c_AsyncData t_value){
		c_Node26 t_node=m_root;
		c_Node26 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return false;
			}
		}
		t_node=(new c_Node26()).m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_AsyncData p_Get(String t_key){
		c_Node26 t_node=p_FindNode(t_key);
		return t_node!=null ? t_node.m_value : null;
	}
	// Unlinks the key's node. With two children the successor node itself moves into its place,
	// so an enumerator already holding the successor keeps walking the tree.
	public final void p_Remove4(String t_key){
		c_Node26 t_node=p_FindNode(t_key);
		if(t_node==null){
			return;
		}
		if(t_node.m_left==null){
			p_Replace(t_node,t_node.m_right);
		}else if(t_node.m_right==null){
			p_Replace(t_node,t_node.m_left);
		}else{
			c_Node26 t_next=t_node.m_right;
			while(t_next.m_left!=null){
				t_next=t_next.m_left;
			}
			if(t_next.m_parent!=t_node){
				p_Replace(t_next,t_next.m_right);
				t_next.m_right=t_node.m_right;
				t_next.m_right.m_parent=t_next;
			}
			p_Replace(t_node,t_next);
			t_next.m_left=t_node.m_left;
			t_next.m_left.m_parent=t_next;
		}
	}
	// Puts t_child (may be null) where t_node hangs in the tree.
	final void p_Replace(c_Node26 t_node,c_Node26 t_child){
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node==t_node.m_parent.m_left){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		if(t_child!=null){
			t_child.m_parent=t_node.m_parent;
		}
	}
}
