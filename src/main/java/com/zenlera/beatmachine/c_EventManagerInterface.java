/*
 * The component operations that c_EventManager implements: register with a namespace and priority,
 * remove, clear a namespace and bring to the front.
 */
package com.zenlera.beatmachine;

interface c_EventManagerInterface{
	public void p_RegisterComponent(Object t_component,String t_namespace,int t_priority);
	public void p_RemoveComponent(Object t_component);
	public void p_ClearNamespace(String t_namespace);
	public void p_ComponentToFront(Object t_component);
	public void p_ComponentToFrontInstantly(Object t_component);
}
