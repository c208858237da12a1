/*
 * One animated property of a tweenable object, picked by a type code, with a start and an end
 * value. New values are written back through the object's SetValue.
 */
package com.zenlera.beatmachine;

class c_TweenValue{
	int m_type=0;
	c_Tweenable m_tweenableObject=null;
	boolean m_fromCurrentValue=false;
	float m_startVal=.0f;
	float m_endVal=.0f;
	public c_TweenValue m_TweenValue_new(c_Tweenable t_tweenableObject,int t_type){
		this.m_type=t_type;
		this.m_tweenableObject=t_tweenableObject;
		// By default a value starts from whatever the property holds at the moment the tween
		// starts.
		m_fromCurrentValue=true;
		return this;
	}
	public c_TweenValue m_TweenValue_new2(){
		return this;
	}
	public void p_Set3(float t_newValue){
		m_tweenableObject.p_SetValue(m_type,t_newValue);
	}
	public c_TweenValue p_FromValue(float t_startVal){
		this.m_startVal=t_startVal;
		m_fromCurrentValue=false;
		return this;
	}
	public c_TweenValue p_ToValue(float t_endVal){
		this.m_endVal=t_endVal;
		return this;
	}
	public c_TweenValue p_FromCurrentValue(){
		this.m_startVal=m_tweenableObject.p_GetValue(m_type);
		m_fromCurrentValue=true;
		return this;
	}
	/**
	 * Re-reads the current value only when no explicit start was set with p_FromValue, so reused
	 * tweens pick up fresh start points.
	 */
	public void p_Start(){
		if(m_fromCurrentValue){
			p_FromCurrentValue();
		}
	}
}
