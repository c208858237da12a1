/*
 * Draws a full-screen rectangle in a solid colour whose opacity a tween animates over 500 ms with
 * linear timing. The tween drives m_alpha through p_SetValue and p_GetValue on channel 0, so alpha
 * 1 covers the screen and alpha 0 reveals it. p_FadeIn and p_FadeOut start from the current alpha,
 * and p_OnUpdate2 must be called each frame for the tween to advance.
 */
package com.zenlera.beatmachine;

class c_SolidFader implements c_Tweenable,c_Fadable,c_IOnPostRender,c_Updateable
{
	c_Color m_color;
	public final c_SolidFader m_SolidFader_new(){
		m_color=new c_Color().m_Color_new(0,0,0);
		m_tween=new c_Tween().m_Tween_new();
		m_tween.p_Add2(this,0);
		m_tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
		m_tween.p_SetDurationInMillisecs(500);
		m_alpha=1.0f;
		return this;
	}
	public final void p_OnUpdate2(float t_delta){
		m_tween.p_OnUpdate2(t_delta);
	}
	c_Tween m_tween;
	public final void p_FadeOut(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(1.0f);
		m_tween.p_Start();
	}
	float m_alpha;
	public final void p_SetValue(int t_type,float t_value){
		m_alpha=t_value;
	}
	public final float p_GetValue(int t_type){
		return m_alpha;
	}
	boolean m_hide;
	boolean m_retromode;
	public final void p_OnPostRender(){
		if(m_alpha<=0.0f || m_hide){
			return;
		}
		// In retro mode, alpha 0.3 becomes floor(4.8 + 0.5) * 0.0625 = 0.3125.
		float t_effectiveAlpha=m_alpha;
		if(m_retromode){
			// Quantize the alpha to steps of 1/16
			float t_factor=0.0625f;
			t_effectiveAlpha=(float)Math.floor(t_effectiveAlpha/t_factor+0.5f)*t_factor;
		}
		bb_graphics.g_SetAlpha(t_effectiveAlpha);
		m_color.p_Set2();
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		// Restores full alpha and white so that later drawing is unaffected.
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	public final boolean p_IsFinished(){
		return m_tween.p_IsFinished();
	}
	public final boolean p_IsPlaying(){
		return m_tween.p_IsPlaying();
	}
	public final void p_FadeIn(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(0.0f);
		m_tween.p_Start();
	}
	public final void p_Start(){
		p_FadeIn();
	}
}
