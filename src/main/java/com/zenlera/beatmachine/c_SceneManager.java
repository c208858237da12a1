/*
 * Holds scenes by name and moves between them one update at a time. p_Goto sets the leaving state
 * and starts the fader's fade-out. p_OnUpdate2 then waits for the fader to finish, after which
 * p_SwitchScenes calls p_OnLeave, unregisters the old scene and sets the initial state. The next
 * step preloads the new scene if it supports preloading, or else enters it by registering it and
 * calling p_OnEnter. Once the scene is running, a single fade-in starts. Without a fader, each
 * step goes ahead without waiting.
 */
package com.zenlera.beatmachine;

// States
// ================
// 0 = Preload
// 1 = Running
// 2 = Leaving
// 3 = initial
// ================

class c_SceneManager implements c_Updateable,c_StateMachine,c_FileChanged
{
	c_Fadable m_fader;
	c_StringMap2 m_scenes;
	c_SceneInterface m_currentScene;
	int m_state;
	c_EventManagerInterface m_eventManager;
	c_SceneInterface m_nextScene;
	boolean m_reloadScene;
	boolean m_startFading;
	public c_SceneManager()
	{
		m_fader = null;m_scenes = null;m_currentScene = null;
		m_state = 0;
		m_eventManager = null;
		m_nextScene = null;
		m_reloadScene = false;
		m_startFading = false;
	}
	public final void p_Add3(String t_sceneName,c_SceneInterface t_scene){
		// The first scene added becomes the current one.
		if(m_scenes.p_IsEmpty()){
			m_currentScene = t_scene;
		}
		t_scene.p_SetName(t_sceneName);
		t_scene.p_SetSceneManager(this);
		m_scenes.p_Set5(t_sceneName,t_scene);
	}
	public final void p_Init(){
		this.m_state = 3;
		m_scenes = new c_StringMap2().m_StringMap_new();
	}
	public final c_SceneManager m_SceneManager_new(){
		p_Init();
		return this;
	}
	public final c_SceneInterface p_Goto(String t_sceneName){
		c_SceneInterface t_scene=null;
		// Asking again for the scene already stored as next returns it without restarting the
		// leave state or the fade. m_nextScene is not cleared after a switch, so this also matches
		// the scene just switched to.
		if(m_nextScene != null && m_nextScene.p_GetName().compareTo(t_sceneName) == 0){
			t_scene = m_nextScene;
		}else{
			m_state = 2;
			if(m_fader != null){
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeOut();
			}
			m_nextScene = m_scenes.p_Get(t_sceneName);
			if(m_nextScene == null){
				bb_std_lang.error("Scene " + t_sceneName + " not found!");
			}
			t_scene = m_nextScene;
		}
		return t_scene;
	}
	public final void p_SwitchScenes(){
		m_currentScene.p_OnLeave();
		if(m_eventManager != null){
			m_eventManager.p_RemoveComponent(m_currentScene);
		}
		m_currentScene = m_nextScene;
		m_state = 3;
	}
	public final void p_DoEnterScene(){
		m_startFading = true;
		if(m_eventManager != null){
			m_eventManager.p_RegisterComponent(m_currentScene,"",127);
		}
		m_currentScene.p_OnEnter();
		// If p_OnEnter itself called p_Goto, the leaving state is kept rather than overwritten
		// with running.
		if(m_state != 2){
			m_state = 1;
		}
	}
	public final void p_OnUpdate2(float t_delta){
		if(m_reloadScene == true){
			m_reloadScene = false;
			// Reloading switches to the same scene: it leaves, then re-enters through the initial
			// state within this same update.
			m_nextScene = m_currentScene;
			p_SwitchScenes();
		}
		if(m_currentScene == null){
			bb_std_lang.error("No active scene found!");
		}
		int t_1 = m_state;
		if(t_1 == 3){
			if(bb_std_lang.as(c_OnPreload.class,m_currentScene) != null){
				m_state = 0;
				bb_std_lang.as(c_OnPreload.class,m_currentScene).p_OnPreload();
			}else{
				p_DoEnterScene();
			}
		}else if(t_1 == 0){
			p_DoEnterScene();
		}else if(t_1 == 1){
			if(m_startFading == true && m_fader != null){
				m_startFading = false;
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeIn();
			}
		}else if(t_1 == 2){
			if(m_fader != null){
				if(m_fader.p_IsFinished()){
					p_SwitchScenes();
				}
			}else{
				p_SwitchScenes();
			}
		}
	}
	public final c_SceneInterface p_Get(String t_sceneName){
		return m_scenes.p_Get(t_sceneName);
	}
}
