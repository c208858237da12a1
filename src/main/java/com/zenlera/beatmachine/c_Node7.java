/*
 * Binary tree node keyed by an int holding a c_DisplayMode. m_Node_new fills key, value, color and
 * parent, and returns this so construction can chain.
 */
package com.zenlera.beatmachine;

class c_Node7{
	int m_key;
	c_Node7 m_right;
	c_Node7 m_left;
	c_DisplayMode m_value;
	int m_color;
	c_Node7 m_parent;
	public final c_Node7 m_Node_new(int key,c_DisplayMode value,int color,c_Node7 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node7 m_Node_new2(){
		return this;
	}
    c_Node7(){
		m_key=0;
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
}
