/*
 * Touch button that shows frame 1 while pressed and calls its callback when released inside its
 * bounds. With repeat-on-hold, p_OnTouchHit records the press time so later touch-down updates
 * keep firing the callback.
 */
package com.zenlera.beatmachine;

class c_TransporterButton extends c_Actor implements c_IOnTouchHit , c_IOnTouchUp , c_IOnTouchDown{
	c_TransporterButtonClicked m_callback;
	boolean m_repeatOnHold;
	int m_lastHit;
	public c_TransporterButton(){
		m_callback=null;
		m_repeatOnHold=false;
		m_lastHit=0;
	}
	public final c_TransporterButton m_TransporterButton_new(String filename,c_TransporterButtonClicked pCallback,boolean repeatOnHold,int frames){
		super.m_Actor_new3(filename);
		// A multi-frame image is reloaded as a strip of frames; a single frame keeps the image
		// loaded by m_Actor_new3.
		if(frames>1){
			this.m_sprite.m_texture=bb_graphics.g_LoadImage(filename,frames,1);
		}
		this.m_callback=pCallback;
		this.m_repeatOnHold=repeatOnHold;
		m_lastHit=0;
		return this;
	}
	public final c_TransporterButton m_TransporterButton_new2(){
		super.m_Actor_new6();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent e){
		if(m_repeatOnHold){
			// Without repeat-on-hold, m_lastHit stays 0, which disables repeating in
			// p_OnTouchDown.
			m_lastHit=bb_app.g_Millisecs();
		}
		if(this.m_sprite.m_texture.p_Frames()>1){
			this.m_sprite.m_frame=1.0f;
		}
	}
	public final void p_OnTouchDown(c_TouchEvent e){
		// repeat the click while the button is held longer than 600 ms
		if((m_lastHit>0) && (m_lastHit+600<bb_app.g_Millisecs())){
			m_callback.p_OnClick2(this);
		}
	}
	public void p_OnTouchUp(c_TouchEvent e){
		if(this.p_IsPointInside(e.m_position.m_x,e.m_position.m_y)){
			this.m_callback.p_OnClick2(this);
		}
		this.m_sprite.m_frame=0.0f;
		// Resetting to 0 stops repeats until the next hit.
		m_lastHit=0;
	}
}
