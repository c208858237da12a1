/*
 * Head node for c_Node lists; created with both links pointing to itself.
 */
package com.zenlera.beatmachine;

class c_HeadNode extends c_Node
{
	public final c_HeadNode m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
