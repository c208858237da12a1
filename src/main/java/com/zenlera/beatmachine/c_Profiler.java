/*
 * Builds a tree of timing nodes keyed by name. p_Start2 starts timing a section under the current
 * one, and p_Done stops it and returns to its parent, so the two calls must nest in matching
 * pairs.
 */
package com.zenlera.beatmachine;

class c_Profiler
{
	static c_Profiler m_instance;
	c_StringMap3 m_samples;
	c_ProfileNode m_currentNode;
	public c_Profiler()
	{
		m_samples = new c_StringMap3().m_StringMap_new();
		m_currentNode = null;
	}
	public static c_Profiler m_GetInstance(){
		return m_instance;
	}
	public final void p_Start2(String t_name){
		c_ProfileNode t_p = m_samples.p_Get(t_name);
		// A name seen before reuses its node and keeps the parent it got when it was first
		// created.
		if(t_p != null){
			t_p.p_Init();
			m_currentNode = t_p;
			return;
		}
		t_p = new c_ProfileNode().m_ProfileNode_new();
		t_p.p_Init();
		t_p.m_name = t_name;
		m_samples.p_Set7(t_name,t_p);
		if(m_currentNode != null){
			t_p.m_parent = m_currentNode;
			m_currentNode.m_childs.p_AddLast15(t_p);
		}
		m_currentNode = t_p;
	}
	public final void p_Done(){
		if(m_currentNode != null){
			m_currentNode.p_Stop();
			if(m_currentNode.m_parent != null){
				m_currentNode = m_currentNode.m_parent;
			}else{
				m_currentNode = null;
			}
		}
	}
}
