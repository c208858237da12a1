/*
 * Draws the tempo, length and optional position labels with one bitmap font. Each label is drawn
 * inside its own pushed matrix, so its translate and scale do not leak into the next label or
 * later drawing.
 */
package com.zenlera.beatmachine;

class c_TransporterText implements c_Renderable{
	c_BitmapFont m_font=null;
	c_TransporterTextProperty m_tempo=null;
	c_TransporterTextProperty m_length=null;
	c_TransporterTextProperty m_position=null;
	public c_TransporterText m_TransporterText_new(){
		return this;
	}
	public void p_OnRender(){
		bb_graphics.g_PushMatrix();
		m_tempo.p_TranslateAndScale();
		m_font.p_DrawText(m_tempo.m_text,0.0f,0.0f,2);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_PushMatrix();
		m_length.p_TranslateAndScale();
		m_font.p_DrawText(m_length.m_text,0.0f,0.0f,2);
		bb_graphics.g_PopMatrix();
		// The position label is optional, but tempo, length and font must all be set before
		// rendering.
		if((m_position)!=null){
			bb_graphics.g_PushMatrix();
			m_position.p_TranslateAndScale();
			String t_posStr=m_position.m_text;
			// A position of -1 is shown as 0, and shorter values are left-padded to three digits,
			// so "7" becomes "007" and "42" becomes "042". Longer strings pass through unchanged.
			if(t_posStr.compareTo("-1")==0){
				t_posStr="0";
			}
			if(t_posStr.length()==1){
				t_posStr="00"+t_posStr;
			}
			if(t_posStr.length()==2){
				t_posStr="0"+t_posStr;
			}
			m_font.p_DrawText(t_posStr,0.0f,0.0f,2);
			bb_graphics.g_PopMatrix();
		}
	}
}
