package com.zenlera.beatmachine;

/**
 * The event manager removes a component once it reports p_IsDestroyed, then calls p_OnDestroy.
 */
interface c_Destroyable{
	public boolean p_IsDestroyed();
	public void p_OnDestroy();
}
