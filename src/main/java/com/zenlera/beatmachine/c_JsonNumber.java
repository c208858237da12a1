package com.zenlera.beatmachine;

class c_JsonNumber extends c_JsonValue{
	static c_JsonNumber m__zero;
	String m__data="";
	// t_data is the number's JSON text.
	public final c_JsonNumber m_JsonNumber_new(String t_data){
		super.m_JsonValue_new();
		m__data=t_data;
		return this;
	}
	// Truncates toward zero, e.g. "2.7" gives 2.
	public final int p_IntValue(){
		return (int)Double.parseDouble(m__data);
	}
	public final String p_ToJson(){
		return m__data;
	}
}
