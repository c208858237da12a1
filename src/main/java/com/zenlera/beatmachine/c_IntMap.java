/*
 * Integer-keyed map that orders keys by their difference: Compare2(3,7) is -4, so 3 sorts first.
 */
package com.zenlera.beatmachine;

class c_IntMap extends c_Map3{
	public c_IntMap(){
	}
	public final c_IntMap m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare2(int t_lhs,int t_rhs){
		return t_lhs-t_rhs;
	}
}
