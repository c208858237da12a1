package com.zenlera.beatmachine;

/**
 * Menu tile; locked while its in-app product is set and not purchased, and then drawn with the
 * lock image on top.
 */
class c_MenuEntry extends c_Actor{
	c_PaymentProduct m_iapProduct=null;
	c_Image m_lockImage=null;
	c_PaymentService m_paymentService=null;
	int m_level=0;
	c_SceneManager m_sceneManager=null;
	c_SoundManager m_soundManager=null;
	public final c_MenuEntry m_MenuEntry_new(c_Image t_image){
		super.m_Actor_new4(t_image);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new2(String t_file){
		super.m_Actor_new3(t_file);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new3(String t_file,int t_w,int t_h,int t_frames){
		super.m_Actor_new2(t_file,t_w,t_h,t_frames);
		return this;
	}
	public final int p_GetWidth(){
		return m_sprite.m_texture.p_Width();
	}
	public final int p_GetHeight(){
		return m_sprite.m_texture.p_Height();
	}
	public final boolean p_IsLocked(){
		return m_iapProduct!=null && !m_iapProduct.p_IsPurchased();
	}
	public void p_OnRender(){
		super.p_OnRender();
		if(m_sprite.m_visible && m_lockImage!=null && p_IsLocked()){
			// centred on the tile, whatever the lock image's handle
			bb_graphics.g_DrawImage2(m_lockImage,m_sprite.m_position.m_x+(m_lockImage.p_HandleX()-(float)(m_lockImage.p_Width())/2.0f)*m_sprite.m_zoom.m_x,m_sprite.m_position.m_y+(m_lockImage.p_HandleY()-(float)(m_lockImage.p_Height())/2.0f)*m_sprite.m_zoom.m_y,.0f,m_sprite.m_zoom.m_x,m_sprite.m_zoom.m_y,0);
		}
	}
}
