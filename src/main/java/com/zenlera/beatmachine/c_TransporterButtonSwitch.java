/*
 * A toggle transport button: each touch released inside its bounds flips m_clicked, and the sprite
 * is then redrawn with the on or off look.
 */
package com.zenlera.beatmachine;

class c_TransporterButtonSwitch extends c_TransporterButton{
	boolean m_clicked=false;
	public c_TransporterButtonSwitch m_TransporterButtonSwitch_new(String t_imageFile,c_TransporterButtonClicked t_callback,boolean t_repeatOnHold,int t_frames){
		super.m_TransporterButton_new(t_imageFile,t_callback,t_repeatOnHold,t_frames);
		m_clicked=false;
		return this;
	}
	public c_TransporterButtonSwitch m_TransporterButtonSwitch_new2(){
		super.m_TransporterButton_new2();
		return this;
	}
	/**
	 * A multi-frame texture shows frame 1 when on and frame 0 when off. A single-frame texture
	 * instead stays fully opaque when on and dims to 0.7 alpha when off.
	 */
	public void p_UpdateSprite(){
		if(m_clicked){
			if(m_sprite.m_texture.p_Frames()>1){
				m_sprite.m_frame=1.0f;
			}else{
				m_sprite.m_alpha=1.0f;
			}
		}else{
			if(m_sprite.m_texture.p_Frames()>1){
				m_sprite.m_frame=0.0f;
			}else{
				m_sprite.m_alpha=0.70000f;
			}
		}
	}
	/**
	 * The toggle flips only when the release point is inside the button, so a release outside
	 * leaves the state unchanged. The sprite is refreshed either way.
	 */
	public void p_OnTouchUp(c_TouchEvent t_event){
		super.p_OnTouchUp(t_event);
		if(p_IsPointInside(t_event.m_position.m_x,t_event.m_position.m_y)){
			m_clicked=!m_clicked;
		}
		p_UpdateSprite();
	}
}
