/*
 * Tree node keyed by String with a c_AsyncData value, parent link and integer colour; the
 * constructor leaves both children null.
 */
package com.zenlera.beatmachine;

class c_Node26{
	String m_key="";
	c_Node26 m_right=null;
	c_Node26 m_left=null;
	c_AsyncData m_value=null;
	int m_color=0;
	c_Node26 m_parent=null;
	public final c_Node26 m_Node_new(String t_key,c_AsyncData t_value,int t_color,c_Node26 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}
}
