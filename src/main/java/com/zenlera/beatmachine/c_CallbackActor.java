/*
 * Tappable actors built from an image, a framed strip or a file, which forward hits to a scene
 * callback.
 */
package com.zenlera.beatmachine;

/**
 * Reports a tap to the current menu scene as p_OnClick(m_objectId, event).
 */
class c_CallbackActor extends c_Actor implements c_IOnTouchHit{
	/**
	 * Shared by all instances: it must be set before any tap, and the last assignment applies.
	 */
	static c_SceneIni m_callback;
	String m_objectId="";
	public final c_CallbackActor m_CallbackActor_new(c_Image t_image){
		super.m_Actor_new4(t_image);
		return this;
	}
	public final c_CallbackActor m_CallbackActor_new2(String t_file,int t_w,int t_h,int t_frames){
		super.m_Actor_new2(t_file,t_w,t_h,t_frames);
		return this;
	}
	public final c_CallbackActor m_CallbackActor_new3(String t_file){
		super.m_Actor_new3(t_file);
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_event){
		m_callback.p_OnClick(m_objectId,t_event);
	}
}
