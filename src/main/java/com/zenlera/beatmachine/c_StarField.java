package com.zenlera.beatmachine;

// Never created: c_SceneSimpleDrumkit.m_starfield is never assigned.
class c_StarField{
	public final void p_OnUpdate2(float t_delta){
	}
	public final void p_OnRender(){
	}
}
