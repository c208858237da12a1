/*
 * Hooks called with the event manager when a component is registered and when it is removed.
 */
package com.zenlera.beatmachine;

interface c_RegisterableComponent
{
	public abstract void p_OnComponentRegister(c_EventManagerInterface t_eventManager);
	public abstract void p_OnComponentRemove(c_EventManagerInterface t_eventManager);
}
