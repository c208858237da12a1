/*
 * An int-keyed map ordered by the sign of t_lhs-t_rhs.
 */
package com.zenlera.beatmachine;

class c_IntMap6 extends c_Map14{
	public final c_IntMap6 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
