/*
 * c_Map9 whose keys are compared with String.compareTo, giving case-sensitive lexicographic order.
 */
package com.zenlera.beatmachine;

class c_StringMap8 extends c_Map9{
	public final c_StringMap8 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
