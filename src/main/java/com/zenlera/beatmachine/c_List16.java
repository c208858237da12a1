package com.zenlera.beatmachine;

class c_List16{
	c_Node19 m__head=(new c_HeadNode16()).m_HeadNode_new();
	public final c_List16 m_List_new(){
		return this;
	}
}
