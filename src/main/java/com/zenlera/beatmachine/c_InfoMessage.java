/*
 * Shows a short text banner centred at the top of the virtual display that zooms in, then shrinks
 * and fades away. On registration a tween drives key 0 (m_zoom) from 0.1 to 0.51. p_OnUpdate2
 * retargets the same tween toward -0.1 once zoom reaches 0.5, and the message reports itself
 * destroyed when zoom drops below zero. The static m_currentMessage makes every newer message end
 * the older ones.
 */
package com.zenlera.beatmachine;

class c_InfoMessage implements c_Renderable,c_Destroyable,c_Tweenable,c_RegisterableComponent,c_Updateable{
	String m_text;
	c_BitmapFont m_font;
	float m_zoom;
	int m_state;
	c_Tween m_tween;
	/**
	 * Most recently constructed message; any other instance reports destroyed.
	 */
	static c_InfoMessage m_currentMessage;
	public c_InfoMessage(){
		m_text="";
		m_font=null;
		m_zoom=0.0f;
		m_state=0;
		m_tween=null;
	}
	public final c_InfoMessage m_InfoMessage_new(String t_text,c_BitmapFont t_font){
		m_currentMessage=this;
		this.m_text=t_text;
		this.m_font=t_font;
		this.m_zoom=0.0f;
		this.m_state=0;
		return this;
	}
	public final c_InfoMessage m_InfoMessage_new2(){
		return this;
	}
	public final void p_OnComponentRegister(c_EventManagerInterface t_eventManager){
		// Registration must come before updates, because p_OnUpdate2 reuses m_tween.
		m_tween=new c_Tween().m_Tween_new();
		m_tween.p_Add2(this,0).p_FromValue(0.1f).p_ToValue(0.51f);
		m_tween.p_SetDurationInMillisecs(250);
		m_tween.p_SetTransition(new c_TransitionOut().m_TransitionOut_new(new c_TransitionSine().m_TransitionSine_new()));
		m_tween.p_Start();
		t_eventManager.p_RegisterComponent(m_tween,"",127);
	}
	public final void p_OnComponentRemove(c_EventManagerInterface t_eventManager){
		t_eventManager.p_RemoveComponent(m_tween);
		m_tween=null;
	}
	public final void p_OnRender(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0),(float)(m_font.p_GetFontHeight()/2));
		if(m_state==0){
			bb_graphics.g_Scale(m_zoom,m_zoom);
		}else{
			bb_graphics.g_Scale(0.5f,0.5f);
		}
		// Alpha is twice the zoom, capped at 1: zoom 0.25 gives alpha 0.5, so the text fades
		// during the shrink phase.
		bb_graphics.g_SetAlpha(bb_math.g_Min2(1.0f,m_zoom*2.0f));
		// Drawn at minus half the font height after translating by plus half, so the text's top
		// lands at y 0.
		m_font.p_DrawText(m_text,0.0f,(float)((-m_font.p_GetFontHeight())/2),2);
		bb_graphics.g_PopMatrix();
	}
	public final void p_OnUpdate2(float t_deltaTime){
		// State 0 moves to state 1 once, at the first update where zoom is at least 0.5. That
		// happens just before the 0.51 target, and the tween then heads to -0.1 over 500 ms.
		if(m_zoom>=0.5f && m_state==0){
			m_state=1;
			m_tween.p_GetTweenValue(this,0).p_FromValue(m_zoom).p_ToValue(-0.1f);
			m_tween.p_SetTransition(new c_TransitionSine().m_TransitionSine_new());
			m_tween.p_SetDurationInMillisecs(500);
			m_tween.p_Start();
		}
	}
	public final boolean p_IsDestroyed(){
		return m_zoom<0.0f || m_currentMessage!=this;
	}
	public final void p_OnDestroy(){
	}
	public final void p_SetValue(int t_key,float t_value){
		switch(t_key){
			case 0:
				m_zoom=t_value;
				break;
		}
	}
	public final float p_GetValue(int t_key){
		switch(t_key){
			case 0:
				return m_zoom;
		}
		return 0.0f;
	}
}
