package com.zenlera.beatmachine;

abstract class c_Map17{
	public final c_Map17 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
