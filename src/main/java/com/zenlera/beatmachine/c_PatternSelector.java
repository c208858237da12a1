/*
 * Background strip that creates and registers nine pattern buttons when it is registered itself,
 * and removes them by clearing their namespace. Buttons fetch the song from it, so p_SetSong must
 * run before any button is touched.
 */
package com.zenlera.beatmachine;

class c_PatternSelector extends c_Actor implements c_RegisterableComponent,c_IPatternSelector{
	c_Song m_song;
	c_Actor m_activeButton;
	public final c_PatternSelector m_PatternSelector_new(){
		super.m_Actor_new3("gfx/patterns/bg.png");
		// Half-size offsets put the strip flush with the right and top edges when the sprite is
		// drawn centered on its position.
		this.m_sprite.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth-this.m_sprite.m_texture.p_Width()/2;
		this.m_sprite.m_position.m_y=this.m_sprite.m_texture.p_Height()/2;
		return this;
	}
	public final void p_SetSong(c_Song t_song){
		this.m_song=t_song;
	}
	public final void p_OnComponentRegister(c_EventManagerInterface t_eventManager){
		c_Image t_gfxChars=bb_graphics.g_LoadImage2("gfx/patterns/chars.png",16,16,18,1);
		c_Image t_gfxButtons=bb_graphics.g_LoadImage2("gfx/patterns/buttons.png",51,53,2,1);
		for(int t_i=0;t_i<=8;t_i=t_i+1){
			c_PatternButton t_patternBtn=new c_PatternButton().m_PatternButton_new(this,t_gfxButtons,t_gfxChars,t_i);
			t_patternBtn.m_sprite.m_position.m_y=this.m_sprite.m_position.m_y-4.0f;
			// Buttons sit 70 apart, starting 235 left of the strip's position, so button 0 is at
			// -235 and button 8 at +325.
			t_patternBtn.m_sprite.m_position.m_x=this.m_sprite.m_position.m_x-235.0f+(float)t_i*70.0f;
			t_eventManager.p_RegisterComponent(t_patternBtn,"PATTERN_SELECTOR",127);
		}
	}
	public final void p_OnComponentRemove(c_EventManagerInterface t_eventManager){
		t_eventManager.p_ClearNamespace("PATTERN_SELECTOR");
	}
	public final c_Actor p_GetActiveButton(){
		return this.m_activeButton;
	}
	public final void p_SetActiveButton(c_Actor t_btn){
		this.m_activeButton=t_btn;
	}
	public final c_Song p_GetSong(){
		return this.m_song;
	}
	c_PatternSelector(){
		m_song=null;
		m_activeButton=null;
	}
}
