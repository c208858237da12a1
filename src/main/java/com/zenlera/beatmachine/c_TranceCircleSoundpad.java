/*
 * Draws a circular sound pad from one sprite sheet of six 170x170 frames. Two overlay actors and
 * two inner rings turn in opposite directions while the song plays. p_ResetTween raises
 * m_renderMouseOver to 1, and each render lowers it again while the pad is not held. That value
 * drives the fades and the zoom of the rings and overlays.
 */
package com.zenlera.beatmachine;

class c_TranceCircleSoundpad extends c_Soundpad{
	c_Actor[] m_activePads;
	c_Song m_song;
	float m_renderMouseOver;
	public c_TranceCircleSoundpad(){
		m_song=null;
		m_activePads=new c_Actor[2];
		m_renderMouseOver=0.0f;
	}
	public final c_TranceCircleSoundpad m_TranceCircleSoundpad_new(int x,int y){
		super.m_Soundpad_new(x,y,true);
		return this;
	}
	public final c_TranceCircleSoundpad m_TranceCircleSoundpad_new2(){
		super.m_Soundpad_new2();
		return this;
	}
	/**
	 * Pads use frames 0, 1, 2 and 5, and overlays use frames 3 and 4, all sharing the texture
	 * loaded for m_pad[0].
	 */
	public final void p_InitPads(){
		m_pad[0]=new c_Actor().m_Actor_new2("gfx/sampler/buttons.png",170,170,6);
		m_pad[1]=new c_Actor().m_Actor_new4(m_pad[0].m_sprite.m_texture);
		m_pad[1].m_sprite.m_frame=1.0f;
		m_pad[2]=new c_Actor().m_Actor_new4(m_pad[0].m_sprite.m_texture);
		m_pad[2].m_sprite.m_frame=2.0f;
		m_pad[3]=new c_Actor().m_Actor_new4(m_pad[0].m_sprite.m_texture);
		m_pad[3].m_sprite.m_frame=5.0f;
		m_activePads[0]=new c_Actor().m_Actor_new4(m_pad[0].m_sprite.m_texture);
		m_activePads[0].m_sprite.m_frame=3.0f;
		m_activePads[1]=new c_Actor().m_Actor_new4(m_pad[1].m_sprite.m_texture);
		m_activePads[1].m_sprite.m_frame=4.0f;
	}
	public final void p_UpdatePos(){
		super.p_UpdatePos();
		m_activePads[0].m_sprite.m_position.m_x=m_x;
		m_activePads[0].m_sprite.m_position.m_y=m_y;
		m_activePads[1].m_sprite.m_position.m_x=m_x;
		m_activePads[1].m_sprite.m_position.m_y=m_y;
	}
	/**
	 * With v=1 the first overlay and ring turn +0.4 degrees per call, and the others turn -0.3
	 * degrees.
	 */
	public final void p_UpdateCircles(float v){
		m_activePads[0].m_sprite.m_rotation=m_activePads[0].m_sprite.m_rotation+v*0.4f;
		m_activePads[1].m_sprite.m_rotation=m_activePads[1].m_sprite.m_rotation-v*0.3f;
		m_pad[1].m_sprite.m_rotation=m_pad[1].m_sprite.m_rotation+v*0.4f;
		m_pad[2].m_sprite.m_rotation=m_pad[2].m_sprite.m_rotation-v*0.3f;
	}
	public final void p_ResetTween(){
		super.p_ResetTween();
		// A call with -5 turns the rings back by 2 and 1.5 degrees as the highlight restarts.
		p_UpdateCircles(-5.0f);
		m_renderMouseOver=1.0f;
	}
	public final void p_OnUpdate2(float dt){
		super.p_OnUpdate2(dt);
		if(m_song!=null && m_song.p_IsPlaying()){
			this.p_UpdateCircles(1.0f);
		}
	}
	public final void p_OnRender(){
		if(this.m_visible){
			this.p_UpdatePos();
			if(!this.m_padbuttonDown){
				// Drops by 0.05 per render, so a full highlight fades out over 20 renders.
				m_renderMouseOver=bb_math.g_Clamp2(this.m_renderMouseOver-0.05f,0.0f,1.0f);
			}
			this.m_activePads[0].m_sprite.m_alpha=this.m_renderMouseOver;
			this.m_activePads[1].m_sprite.m_alpha=this.m_renderMouseOver;
			this.m_pad[1].m_sprite.m_alpha=1.0f-this.m_renderMouseOver;
			this.m_pad[2].m_sprite.m_alpha=1.0f-this.m_renderMouseOver;
			// Zoom is 1 + 0.2 times the highlight, from 1.2 at full down to 1.0 at rest, and is
			// copied to both rings and both overlays.
			this.m_pad[1].m_sprite.m_zoom.m_x=1.0f+this.m_renderMouseOver*0.2f;
			this.m_pad[1].m_sprite.m_zoom.m_y=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_pad[2].m_sprite.m_zoom.m_x=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_pad[2].m_sprite.m_zoom.m_y=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_activePads[0].m_sprite.m_zoom.m_x=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_activePads[0].m_sprite.m_zoom.m_y=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_activePads[1].m_sprite.m_zoom.m_x=this.m_pad[1].m_sprite.m_zoom.m_x;
			this.m_activePads[1].m_sprite.m_zoom.m_y=this.m_pad[1].m_sprite.m_zoom.m_y;
			// The top frame stays between half and full opacity.
			this.m_pad[3].m_sprite.m_alpha=0.5f+this.m_renderMouseOver/2.0f;
			float vol=1.0f;
			// When m_ch is above -1, the second overlay is also dimmed by the pad volume.
			if(this.m_ch>-1){
				vol=this.m_vol;
			}
			this.m_activePads[1].m_sprite.m_alpha=this.m_activePads[1].m_sprite.m_alpha*vol;
			// Drawn back to front, so the overlays sit above the rings and m_pad[3] is drawn last.
			this.m_pad[0].p_OnRender();
			this.m_pad[1].p_OnRender();
			this.m_pad[2].p_OnRender();
			this.m_activePads[0].p_OnRender();
			this.m_activePads[1].p_OnRender();
			this.m_pad[3].p_OnRender();
		}
	}
}
