/*
 * Default app that ties an event manager to the lifecycle hooks at a fixed update rate, 60 unless
 * another rate is given.
 */
package com.zenlera.beatmachine;

/**
 * The app: routes update, render, suspend/resume and the back key into the event manager.
 */
class c_DefaultApplication extends c_App{
	c_EventManager m_eventManager=null;
	/**
	 * Read only in p_OnCreate, which passes it to g_SetUpdateRate.
	 */
	int m_fps=60;
	public final c_DefaultApplication m_DefaultApplication_new(int t_fps){
		super.m_App_new();
		m_fps=t_fps;
		// m_fps is set before p_Init runs, so an overriding p_Init sees the given rate.
		p_Init();
		return this;
	}
	public final c_DefaultApplication m_DefaultApplication_new2(){
		super.m_App_new();
		p_Init();
		return this;
	}
	public void p_Init(){
		m_eventManager=(new c_EventManager()).m_EventManager_new();
	}
	public void p_DoUpdate(){
		// Each update advances by a fixed step of 1.0 rather than by measured time, so game speed
		// follows the update rate.
		m_eventManager.p_Update(1.0f);
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(m_fps);
		return 0;
	}
	public int p_OnUpdate(){
		p_DoUpdate();
		return 0;
	}
	public int p_OnRender(){
		m_eventManager.p_Render();
		return 0;
	}
	public int p_OnSuspend(){
		m_eventManager.p_Suspend(true);
		return 0;
	}
	public int p_OnResume(){
		m_eventManager.p_Suspend(false);
		return 0;
	}
	public int p_OnBack(){
		m_eventManager.p_OnBack();
		return 0;
	}
}
