package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node16{
	c_Node16 m__succ=null;
	c_Node16 m__pred=null;
	public final c_Node16 m_Node_new2(){
		return this;
	}
}
