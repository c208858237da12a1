/*
 * Extends the drum kit scene with a song and a transporter that plays the same pads; the kit and
 * tempo arrive through p_SetData2 before the scene is entered.
 */
package com.zenlera.beatmachine;

import com.monkey.LangUtil;

class c_SceneSimpleSequencer extends c_SceneSimpleDrumkit
{
	c_Song m_song;
	int m_bpm=134;
	c_Transporter m_transporter;
	public final c_SceneSimpleSequencer m_SceneSimpleSequencer_new(){
		super.m_SceneSimpleDrumkit_new();
		return this;
	}
	public void p_OnEnter(){
		// Must run first: it builds m_pads and sets the pattern track count before the song is
		// created.
		super.p_OnEnter();
		m_song=new c_Song().m_Song_new();
		m_song.m_name="v2_"+m_kit;
		m_song.m_tempo=m_bpm;
		m_transporter=new c_Transporter().m_Transporter_new("monkey://data/data/transporter.ini");
		m_transporter.m_pads=m_pads;
		m_transporter.m_song=m_song;
		m_transporter.p_AssignPads();
		p_Add4(m_transporter,"currentScene");
	}
	public void p_OnLeave(){
		super.p_OnLeave();
		m_song=null;
		m_transporter=null;
	}
	public final void p_SetData2(String t_key,String t_value){
		super.p_SetData2(t_key,t_value);
		if(t_key.compareTo("bpm")==0){
			m_bpm=LangUtil.parseInt(t_value.trim());
		}
	}
}
