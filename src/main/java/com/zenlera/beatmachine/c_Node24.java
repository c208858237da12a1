/*
 * Tree node keyed by String with an int value, parent link and integer colour; children start
 * null.
 */
package com.zenlera.beatmachine;

class c_Node24{
	String m_key="";
	c_Node24 m_right=null;
	c_Node24 m_left=null;
	int m_value=0;
	int m_color=0;
	c_Node24 m_parent=null;
	public final c_Node24 m_Node_new(String t_key,int t_value,int t_color,c_Node24 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
}
