package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node19{
	c_Node19 m__succ=null;
	c_Node19 m__pred=null;
	public final c_Node19 m_Node_new2(){
		return this;
	}
}
