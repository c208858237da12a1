/*
 * Bundles any component object with a namespace string and an integer priority; both constructors
 * return this so calls can chain.
 */
package com.zenlera.beatmachine;

class c_GameComponent
{
	Object m_component = null;
	int m_priority = 0;
	String m_namespace = "";

	public final c_GameComponent m_GameComponent_new(Object t_component,String t_namespace,int t_priority)
	{
		m_component=t_component;
		m_priority=t_priority;
		m_namespace=t_namespace;
		return this;
	}

	public final c_GameComponent m_GameComponent_new2()
	{
		return this;
	}
}
