package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node3{
	c_Node3 m__succ=null;
	c_Node3 m__pred=null;
	public final c_Node3 m_Node_new2(){
		return this;
	}
}
