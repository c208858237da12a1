/*
 * A tree node: a new node starts with no parent and an empty child list.
 */
package com.zenlera.beatmachine;

class c_BaseNode{
	c_BaseNode m_parent;
	public c_BaseNode p_GetParent(){
		return m_parent;
	}
	c_List16 m_childs;
	public final c_BaseNode m_BaseNode_new(){
		this.m_childs=new c_List16().m_List_new();
		this.m_parent=null;
		return this;
	}
}
