package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node36{
	c_Node36 m__succ=null;
	c_Node36 m__pred=null;
	public final c_Node36 m_Node_new2(){
		return this;
	}
}
