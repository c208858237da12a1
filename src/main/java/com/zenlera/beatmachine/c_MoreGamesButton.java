/*
 * Actor built from an image file; a touch hit on it passes m_url to Http.OpenUrl.
 */
package com.zenlera.beatmachine;

class c_MoreGamesButton extends c_Actor implements c_IOnTouchHit{
	String m_url="";
	public final c_MoreGamesButton m_MoreGamesButton_new(String t_file){
		super.m_Actor_new3(t_file);
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_event){
		Http.OpenUrl(m_url);
	}
}
