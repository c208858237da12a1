/*
 * Value view over a c_Map14 that looks up the map's leftmost node anew for every enumerator it
 * creates.
 */
package com.zenlera.beatmachine;

class c_MapValues2{
	c_Map14 m_map=null;
	public final c_MapValues2 m_MapValues_new(c_Map14 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator3 p_ObjectEnumerator(){
		return (new c_ValueEnumerator3()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
