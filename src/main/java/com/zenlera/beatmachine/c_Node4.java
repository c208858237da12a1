package com.zenlera.beatmachine;

// Only the links: nothing stores an element in a node of this type.
class c_Node4{
	c_Node4 m__succ=null;
	c_Node4 m__pred=null;
	public final c_Node4 m_Node_new2(){
		return this;
	}
}
