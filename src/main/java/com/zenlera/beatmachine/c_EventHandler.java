package com.zenlera.beatmachine;

/**
 * A handler is given every registered component and keeps the ones it can serve.
 */
interface c_EventHandler{
	public void p_AddObject(Object t_o);
	public void p_Remove(Object t_o);
}
