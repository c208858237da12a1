/*
 * The JSON null value; the parser hands out the shared m__instance.
 */
package com.zenlera.beatmachine;

class c_JsonNull extends c_JsonValue{
	static c_JsonNull m__instance;
	public final c_JsonNull m_JsonNull_new(){
		super.m_JsonValue_new();
		return this;
	}
	public final String p_ToJson(){
		return "null";
	}
}
