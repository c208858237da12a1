/*
 * Base of the JSON values: subclasses supply p_ToJson, and p_IntValue raises an error unless
 * overridden, as c_JsonNumber does.
 */
package com.zenlera.beatmachine;

abstract class c_JsonValue{
	public final c_JsonValue m_JsonValue_new(){
		return this;
	}
	public int p_IntValue(){
		bb_std_lang.error("Unsupported JSON operation");
		return 0;
	}
	public abstract String p_ToJson();
}
