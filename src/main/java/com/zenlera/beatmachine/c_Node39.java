/*
 * Binary tree node keyed by a String holding a c_Product. m_Node_new sets key, value, color and
 * parent and returns this, leaving child links for the caller.
 */
package com.zenlera.beatmachine;

class c_Node39{
	String m_key;
	c_Node39 m_right;
	c_Node39 m_left;
	c_Product m_value;
	int m_color;
	c_Node39 m_parent;
	public final c_Node39 m_Node_new(String key,c_Product value,int color,c_Node39 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node39 m_Node_new2(){
		return this;
	}
    c_Node39(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
}
