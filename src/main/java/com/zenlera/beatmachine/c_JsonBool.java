/*
 * A JSON boolean; the parser returns the shared m__true and m__false instances, and p_ToJson
 * writes the bare literal.
 */
package com.zenlera.beatmachine;

class c_JsonBool extends c_JsonValue{
	static c_JsonBool m__true;
	static c_JsonBool m__false;
	boolean m__data=false;
	public final c_JsonBool m_JsonBool_new(boolean t_data){
		super.m_JsonValue_new();
		m__data=t_data;
		return this;
	}
	public final String p_ToJson(){
		if(m__data){
			return "true";
		}
		return "false";
	}
}
