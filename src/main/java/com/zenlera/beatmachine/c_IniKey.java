/*
 * Holds one "name=value" entry of an INI section, plus a string map of parameters.
 */
package com.zenlera.beatmachine;

class c_IniKey{
	c_StringMap6 m_parameters;
	String m_name;
	String m_value;
	public c_IniKey(){
		m_parameters=null;
		m_name="";
		m_value="";
	}
	public final c_IniKey m_IniKey_new(){
		m_parameters=(new c_StringMap6()).m_StringMap_new();
		return this;
	}
}
