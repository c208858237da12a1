/*
 * Abstract base with no stored entries; subclasses only supply the string comparison p_Compare.
 */
package com.zenlera.beatmachine;

abstract class c_Map18{
	public final c_Map18 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
