package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node13{
	c_Node13 m__succ=null;
	c_Node13 m__pred=null;
	public final c_Node13 m_Node_new2(){
		return this;
	}
}
