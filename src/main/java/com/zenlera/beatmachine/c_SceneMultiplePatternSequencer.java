/*
 * Extends the simple sequencer scene with a pattern selector and a step sequencer, both created on
 * entering and registered under "currentScene". p_EnablePads and p_EnableStepSequencer switch the
 * view between the soundpads and the step sequencer, and set the transporter's mode sprite frame
 * to 0 or 1 to match.
 */
package com.zenlera.beatmachine;

// Default scene for the multiple pattern sequencer.
class c_SceneMultiplePatternSequencer extends c_SceneSimpleSequencer
{
	c_StepSequencer m_stepSequencer;
	c_IPatternSelector m_patternSelector;
	public c_SceneMultiplePatternSequencer()
	{
		m_stepSequencer = null;
		m_patternSelector = null;
	}
	public final c_SceneMultiplePatternSequencer m_SceneMultiplePatternSequencer_new(){
		super.m_SceneSimpleSequencer_new();
		return this;
	}
	/**
	 * Needs p_OnEnter to have run, since the step sequencer is created there.
	 */
	public final void p_EnablePads(){
		c_ValueEnumerator3 t_ = m_pads.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Soundpad t_pad = t_.p_NextObject();
			t_pad.m_visible = true;
		}
		this.m_stepSequencer.m_visible = false;
		this.m_transporter.m_mode.m_sprite.m_frame = (float)(0);
	}
	public final void p_EnableStepSequencer(){
		c_ValueEnumerator3 t_ = m_pads.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Soundpad t_pad = t_.p_NextObject();
			t_pad.m_visible = false;
		}
		this.m_stepSequencer.m_visible = true;
		this.m_transporter.m_mode.m_sprite.m_frame = (float)(1);
	}
	/**
	 * Number of patterns of the song.
	 */
	public final int p_GetNumPatterns(){
		return 9;
	}
	/**
	 * Creates the pattern selector for this scene.
	 */
	public final c_IPatternSelector p_CreatePatternSelector(){
		return (new c_PatternSelector().m_PatternSelector_new());
	}
	public final void p_OnEnter(){
		// Set before the base p_OnEnter runs, so the pattern count is already in place during its
		// setup.
		c_Song.m_NUM_PATTERNS = p_GetNumPatterns();
		super.p_OnEnter();
		this.m_transporter.m_sceneMultiplePatternSequencer = this;
		this.m_patternSelector = p_CreatePatternSelector();
		this.m_patternSelector.p_SetSong(this.m_song);
		this.p_Add4(this.m_patternSelector,"currentScene");
		this.m_stepSequencer = new c_StepSequencer().m_StepSequencer_new();
		this.m_stepSequencer.m_song = this.m_song;
		this.m_stepSequencer.m_transporter = this.m_transporter;
		// The step sequencer area starts at y = 120, spans the full 1024 width and is 507 high, so
		// it ends at y = 627.
		this.m_stepSequencer.m_rect = new c_Rect().m_Rect_new((float)(0),(float)(120),(float)(1024),(float)(507));
		this.p_Add4(this.m_stepSequencer,"currentScene");
		return;
	}
	public final c_Soundpad p_CreateSoundpad(int t_x,int t_y){
		c_Soundpad t_pad = null;
		// The pad kind comes from the general/soundpadType config value. "circle" and
		// "tranceCircles" pick their own classes, and any other value gives a plain c_Soundpad.
		if(this.m_config.p_GetValue2("general","soundpadType").compareTo("circle") == 0){
			t_pad = (new c_CircleSoundpad().m_CircleSoundpad_new(t_x,t_y));
		}else if(this.m_config.p_GetValue2("general","soundpadType").compareTo("tranceCircles") == 0){
			t_pad = (new c_TranceCircleSoundpad().m_TranceCircleSoundpad_new(t_x,t_y));
		}else{
			t_pad = (new c_Soundpad().m_Soundpad_new(t_x,t_y,true));
		}
		return t_pad;
	}
	public final void p_OnLeave(){
		super.p_OnLeave();
		// Undoes the registration of the pattern selector made in p_OnEnter.
		this.p_Remove(this.m_patternSelector);
		this.m_patternSelector = null;
		return;
	}
}
