package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node14{
	c_Node14 m__succ=null;
	c_Node14 m__pred=null;
	public final c_Node14 m_Node_new2(){
		return this;
	}
}
