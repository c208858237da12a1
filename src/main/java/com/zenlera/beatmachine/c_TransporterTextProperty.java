/*
 * Holds a label's text together with the position and uniform zoom applied before it is drawn.
 */
package com.zenlera.beatmachine;

class c_TransporterTextProperty{
	c_Vector2D m_pos=null;
	float m_zoom=.0f;
	String m_text="";
	public c_TransporterTextProperty m_TransporterTextProperty_new(float t_x,float t_y,float t_zoom,String t_text){
		this.m_pos=new c_Vector2D().m_Vector2D_new(t_x,t_y);
		this.m_zoom=t_zoom;
		this.m_text=t_text;
		return this;
	}
	public c_TransporterTextProperty m_TransporterTextProperty_new2(){
		return this;
	}
	/**
	 * Translates before scaling, so m_pos is in the parent's units and the zoom only affects what
	 * is drawn at the origin afterwards.
	 */
	public void p_TranslateAndScale(){
		bb_graphics.g_Translate(m_pos.m_x,m_pos.m_y);
		bb_graphics.g_Scale(m_zoom,m_zoom);
	}
}
