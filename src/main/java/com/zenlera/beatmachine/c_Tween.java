/*
 * Animates a set of tween values from their start to their end over a duration counted either in
 * frames or in milliseconds. Callers add values, set a transition and a duration, then call
 * p_Start. Each p_OnUpdate2 advances the timer and turns elapsed time into progress clamped to
 * 0..1. It then eases that progress through the transition and writes the interpolated value back
 * to each tweenable object. Once progress reaches 1 the tween stops and fires the finished
 * callback.
 */
package com.zenlera.beatmachine;

class c_Tween implements c_Playable,c_Updateable{
	c_List5 m_tweenValues=null;
	c_StringMap m_data=null;
	/**
	 * 0 means idle and 1 means playing. Updates do nothing while the state is 0.
	 */
	int m_state=0;
	c_Transition m_transition=null;
	/**
	 * 0 counts update calls as frames, and 1 reads the millisecond clock.
	 */
	int m_durationType=0;
	int m_duration=0;
	int m_timer=0;
	int m_startTimer=0;
	float m_progress=.0f;
	c_IOnTweenFinished m_callbackFinished=null;
	c_IOnTweenStart m_callbackStart=null;
	public void p_ClearValues(){
		this.m_tweenValues=new c_List5().m_List_new();
	}
	public c_Tween m_Tween_new(){
		p_ClearValues();
		this.m_data=new c_StringMap().m_StringMap_new();
		this.m_state=0;
		return this;
	}
	/**
	 * Fixes an explicit start value, so p_Start keeps it instead of reading the object's current
	 * value.
	 */
	public c_TweenValue p_Add(c_Tweenable t_tweenableObject,int t_type,float t_startVal,float t_endVal){
		c_TweenValue t_tweenValue=new c_TweenValue().m_TweenValue_new(t_tweenableObject,t_type);
		t_tweenValue.p_FromValue(t_startVal);
		t_tweenValue.m_endVal=t_endVal;
		m_tweenValues.p_AddLast5(t_tweenValue);
		return t_tweenValue;
	}
	/**
	 * No start value is given, so p_Start reads the object's current value. The end value must
	 * still be set on the returned value with p_ToValue.
	 */
	public c_TweenValue p_Add2(c_Tweenable t_tweenableObject,int t_type){
		c_TweenValue t_tweenValue=new c_TweenValue().m_TweenValue_new(t_tweenableObject,t_type);
		m_tweenValues.p_AddLast5(t_tweenValue);
		return t_tweenValue;
	}
	public c_Tween p_SetTransition(c_Transition t_transition){
		this.m_transition=t_transition;
		return this;
	}
	public c_Tween p_SetDurationInMillisecs(int t_durationTime){
		this.m_durationType=1;
		this.m_duration=t_durationTime;
		return this;
	}
	/**
	 * Progress is elapsed ticks over the duration. For example, a tween started at 1000 ms with a
	 * 500 ms duration has progress 0.5 at 1250 ms and stays at 1 from 1500 ms on.
	 */
	public void p_UpdateProgress(){
		m_progress=bb_math.g_Clamp2((float)(m_timer-m_startTimer)/(float)m_duration,.0f,1.0f);
	}
	public boolean p_IsFinished(){
		return m_progress>=1.0f;
	}
	public void p_Stop(){
		if(m_callbackFinished!=null){
			m_callbackFinished.p_OnTweenFinished(this);
		}
		m_state=0;
	}
	public void p_OnUpdate2(float t_delta){
		if(m_state!=0){
			if(m_durationType==0){
				m_timer+=1;
			}else{
				if(m_durationType==1){
					m_timer=bb_app.g_Millisecs();
				}
			}
			p_UpdateProgress();
			c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TweenValue t_tweenValue=t_.p_NextObject();
				// Interpolates linearly between start and end using the eased progress. A
				// transition must be set before the tween runs.
				float t_newValue=t_tweenValue.m_startVal+(t_tweenValue.m_endVal-t_tweenValue.m_startVal)*m_transition.p_Calculate(m_progress);
				t_tweenValue.p_Set3(t_newValue);
			}
			// Checked after the values are written, so the last update leaves each object at its
			// end value before the finished callback runs.
			if(p_IsFinished()){
				p_Stop();
			}
		}
	}
	public c_TweenValue p_GetTweenValue(c_Tweenable t_tweenableObject,int t_type){
		c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TweenValue t_value=t_.p_NextObject();
			if(t_value.m_tweenableObject==t_tweenableObject && t_value.m_type==t_type){
				return t_value;
			}
		}
		return null;
	}
	/**
	 * Captures the start values first, then resets the timer origin, so progress begins at 0 and
	 * the start callback sees a running tween.
	 */
	public void p_Start(){
		c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_TweenValue t_tweenValue=t_.p_NextObject();
			t_tweenValue.p_Start();
		}
		if(m_durationType==0){
			m_timer=0;
		}else{
			if(m_durationType==1){
				m_timer=bb_app.g_Millisecs();
			}
		}
		m_startTimer=m_timer;
		m_state=1;
		m_progress=.0f;
		if(m_callbackStart!=null){
			m_callbackStart.p_OnTweenStart(this);
		}
	}
	public c_Tween p_SetDurationInFrames(int t_durationFrames){
		this.m_durationType=0;
		this.m_duration=t_durationFrames;
		return this;
	}
	public c_Tween p_SetData(String t_id,Object t_object){
		m_data.p_Set4(t_id,t_object);
		return this;
	}
	public boolean p_IsPlaying(){
		return m_state==1;
	}
}
