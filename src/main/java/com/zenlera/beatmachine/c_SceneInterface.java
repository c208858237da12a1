/*
 * Adds naming and manager wiring to c_State, used by c_SceneManager when scenes are added.
 */
package com.zenlera.beatmachine;

// Interface for scenes.

interface c_SceneInterface extends c_State
{
	public abstract void p_SetName(String t_name);
	public abstract void p_SetSceneManager(c_SceneManager t_sceneManager);
	public abstract String p_GetName();
}
