package com.zenlera.beatmachine;

class c_StringMap6 extends c_Map7{
	public final c_StringMap6 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
