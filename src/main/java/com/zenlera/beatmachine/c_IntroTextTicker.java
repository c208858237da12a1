/*
 * A looping caption: p_OnUpdate advances a counter and the text index, and p_OnRender draws the
 * current text with an alpha derived from that counter. p_SetFont and at least one p_AddText call
 * are needed before either method runs.
 */
package com.zenlera.beatmachine;

/**
 * Shows its texts one after another, centred at m_position: each fades in, stays and fades out
 * over 180 updates.
 */
class c_IntroTextTicker implements c_Renderable,c_Updateable{
	c_Vector2D m_position=c_Vector2D.m_Zero();
	float m_scale=1.0f;
	c_Color m_color=(new c_Color()).m_Color_new(255,255,255);
	c_BitmapFont m_font=null;
	String[] m_texts=new String[0];
	int m_current=0;
	int m_timer=0;
	public final c_IntroTextTicker m_IntroTextTicker_new(){
		return this;
	}
	public final void p_SetFont(String t_file){
		m_font=(new c_BitmapFont()).m_BitmapFont_new(t_file,false);
	}
	public final void p_AddText(String t_text){
		// Grows the array by one on each call, so texts show in the order they were added.
		m_texts=bb_std_lang.resize(m_texts,m_texts.length+1);
		m_texts[m_texts.length-1]=t_text;
	}
	public final void p_OnUpdate2(float t_delta){
		// Counts calls and ignores t_delta, so timing follows the update rate; the index wraps to
		// 0 after the last text.
		m_timer+=1;
		if(m_timer>=180){
			m_timer=0;
			m_current=(m_current+1)%bb_std_lang.length(m_texts);
		}
	}
	public final void p_OnRender(){
		// 30 updates of fading at each end
		bb_graphics.g_SetAlpha(bb_math.g_Min2(1.0f,(float)(Math.min(m_timer,180-m_timer))/30.0f));
		m_color.p_Set2();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_position.m_x,m_position.m_y);
		bb_graphics.g_Scale(m_scale,m_scale);
		m_font.p_DrawText(m_texts[m_current],.0f,.0f,2);
		bb_graphics.g_PopMatrix();
		// Resets alpha and colour to opaque white so that later drawing is unaffected.
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
