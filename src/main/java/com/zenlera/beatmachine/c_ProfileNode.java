/*
 * Keeps timing statistics for one named section of code: p_Init stamps a start time in
 * milliseconds, and each p_Stop adds the elapsed span as one sample to the sum, count, minimum,
 * maximum and last value.
 */
package com.zenlera.beatmachine;

class c_ProfileNode
{
	int m_startTime;
	c_List15 m_childs;
	String m_name;
	float m_dSum;
	int m_dCount;
	float m_dMin;
	float m_dMax;
	float m_dLast;
	c_ProfileNode m_parent;
	public c_ProfileNode()
	{
		m_startTime = 0;
		m_childs = null;
		m_name = "";
		m_parent = null;
		m_dSum = 0.0f;
		m_dCount = 0;
		m_dMin = 0.0f;
		m_dMax = 0.0f;
		m_dLast = 0.0f;
	}
	public final void p_Init(){
		m_startTime = bb_app.g_Millisecs();
	}
	/**
	 * The children list exists only after this call, because the plain constructor leaves it null.
	 */
	public final c_ProfileNode m_ProfileNode_new(){
		m_childs = new c_List15().m_List_new();
		return this;
	}
	public final void p_Stop(){
		int t_duration = bb_app.g_Millisecs() - m_startTime;
		m_dSum += (float)(t_duration);
		m_dCount += 1;
		// The first sample initialises the minimum
		if(m_dCount == 1 || (float)(t_duration) < m_dMin){
			m_dMin = (float)(t_duration);
		}
		if((float)(t_duration) > m_dMax){
			m_dMax = (float)(t_duration);
		}
		m_dLast = (float)(t_duration);
	}
}
