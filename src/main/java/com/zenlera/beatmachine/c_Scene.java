/*
 * Base for scenes: stores the name and manager that c_SceneManager.p_Add3 assigns, and forwards
 * component add, remove and clear calls to the manager's event manager.
 */
package com.zenlera.beatmachine;

abstract class c_Scene implements c_SceneInterface
{
	public c_Scene()
	{
		m_name = "";
		m_sceneManager = null;
	}
	public final c_Scene m_Scene_new(){
		return this;
	}
	public final void p_SetName(String t_name){
		m_name = t_name;
	}
	public final void p_SetSceneManager(c_SceneManager t_sceneManager){
		m_sceneManager = t_sceneManager;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	public final String p_GetName(){
		return m_name;
	}
	/**
	 * Needs the scene manager set first, as p_Add3 does. Components added under "currentScene" are
	 * dropped together by p_ClearComponents.
	 */
	public final void p_Add4(Object t_component,String t_namespace){
		m_sceneManager.m_eventManager.p_RegisterComponent(t_component,t_namespace,127);
	}
	public final void p_ClearComponents(){
		m_sceneManager.m_eventManager.p_ClearNamespace("currentScene");
	}
	public final void p_Remove(Object t_component){
		m_sceneManager.m_eventManager.p_RemoveComponent(t_component);
	}
	public abstract void p_OnEnter();
	public abstract void p_OnLeave();
	String m_name;
	c_SceneManager m_sceneManager;
}
