/*
 * Implements a sound pad drawn as a base pad, a highlight pad on top and three circle sprites
 * centred on the pad. The circles turn only while m_song is playing. After p_ResetTween, the
 * highlight fades out over the following renders while the pad isn't held.
 */
package com.zenlera.beatmachine;

class c_CircleSoundpad extends c_Soundpad{
	c_Song m_song=null;
	/**
	 * Both pads use the same sheet; pad 1 shows frame 1 as the highlight layer, whose alpha
	 * p_OnRender sets.
	 */
	public final void p_InitPads(){
		m_pad[0]=(new c_Actor()).m_Actor_new2("gfx/sampler/buttons.png",150,150,2);
		m_pad[1]=(new c_Actor()).m_Actor_new2("gfx/sampler/buttons.png",150,150,2);
		m_pad[1].m_sprite.m_frame=1.0f;
	}
	c_Sprite[] m_circle=new c_Sprite[3];
	public final void p_UpdatePos(){
		super.p_UpdatePos();
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_circle[t_i].m_position.m_x=m_x;
			m_circle[t_i].m_position.m_y=m_y;
		}
	}
	public final void p_UpdateCircles(float t_delta){
		// Circles 0 and 2 turn one way and circle 1 the other, with circle 2 at twice the speed;
		// t_delta scales the step.
		m_circle[0].m_rotation+=0.4f*t_delta;
		m_circle[1].m_rotation-=0.4f*t_delta;
		m_circle[2].m_rotation+=0.8f*t_delta;
	}
	public final void p_ResetTween(){
		super.p_ResetTween();
		// Turns the circles back five steps and shows the highlight fully; at 0.05 per render it
		// fades from 1 to 0 in 20 renders.
		p_UpdateCircles(-5.0f);
		m_renderMouseOver=1.0f;
	}
	public final void p_OnUpdate2(float t_delta){
		super.p_OnUpdate2(t_delta);
		if(m_song!=null && m_song.p_IsPlaying()){
			p_UpdateCircles(1.0f);
		}
	}
	float m_renderMouseOver=.0f;
	public final void p_OnRender(){
		if(m_visible){
			p_UpdatePos();
			float t_alpha=1.0f;
			if(m_ch>-1){
				t_alpha=m_vol;
			}
			if(!m_padbuttonDown){
				m_renderMouseOver=bb_math.g_Clamp2(m_renderMouseOver-0.05f,.0f,1.0f);
			}
			m_pad[1].m_sprite.m_alpha=m_renderMouseOver;
			m_pad[1].m_sprite.m_alpha*=t_alpha;
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(m_pad[t_i]!=null){
					m_pad[t_i].p_OnRender();
				}
			}
			m_circle[0].p_OnRender();
			m_circle[1].p_OnRender();
			m_circle[2].p_OnRender();
		}
	}
	public final c_CircleSoundpad m_CircleSoundpad_new(int t_x,int t_y){
		super.m_Soundpad_new(t_x,t_y,true);
		// The circle image has three frames, and each circle takes its own.
		c_Image t_circleImg=bb_graphics.g_LoadImage2("gfx/sampler/circle.png",100,100,3,c_Image.m_DefaultFlags);
		for(int t_i=0;t_i<=2;t_i=t_i+1){
			m_circle[t_i]=new c_Sprite().m_Sprite_new4(t_circleImg);
			m_circle[t_i].m_frame=(float)(t_i);
		}
		return this;
	}
	public final c_CircleSoundpad m_CircleSoundpad_new2(){
		super.m_Soundpad_new2();
		return this;
	}
}
