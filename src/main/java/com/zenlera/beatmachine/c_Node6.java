/*
 * Binary tree node keyed by a String holding a c_SceneInterface. m_Node_new fills key, value,
 * color and parent, and the caller links the children.
 */
package com.zenlera.beatmachine;

class c_Node6{
	String m_key;
	c_Node6 m_right;
	c_Node6 m_left;
	c_SceneInterface m_value;
	int m_color;
	c_Node6 m_parent;
	public final c_Node6 m_Node_new(String key,c_SceneInterface value,int color,c_Node6 parent){
		this.m_key=key;
		this.m_value=value;
		this.m_color=color;
		this.m_parent=parent;
		return this;
	}
	public final c_Node6 m_Node_new2(){
		return this;
	}
    c_Node6(){
		m_key="";
		m_right=null;
		m_left=null;
		m_value=null;
		m_color=0;
		m_parent=null;
	}
}
