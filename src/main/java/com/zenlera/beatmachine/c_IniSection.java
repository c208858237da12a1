/*
 * Named INI section whose keys are kept in file order, so lookups return the first duplicate.
 */
package com.zenlera.beatmachine;

class c_IniSection{
	c_List18 m_keys;
	String m_name;
	public c_IniSection(){
		m_keys=null;
		m_name="";
	}
	public final c_IniSection m_IniSection_new(){
		m_keys=(new c_List18()).m_List_new();
		return this;
	}
}
