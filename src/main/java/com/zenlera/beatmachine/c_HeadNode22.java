/*
 * Head node for c_Node36 lists; created with both links pointing to itself.
 */
package com.zenlera.beatmachine;

class c_HeadNode22 extends c_Node36
{
	public final c_HeadNode22 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
