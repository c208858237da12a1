/*
 * When tapped, sends the scene manager to the "title" scene; m_sceneManager must be set first.
 */
package com.zenlera.beatmachine;

class c_BackButton extends c_Actor implements c_IOnTouchHit{
	c_SceneManager m_sceneManager=null;
	public final c_BackButton m_BackButton_new(String t_file){
		super.m_Actor_new3(t_file);
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_event){
		m_sceneManager.p_Goto("title");
	}
}
