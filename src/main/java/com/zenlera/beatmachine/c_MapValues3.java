/*
 * Value view over a c_Map11; every enumerator begins at the map's leftmost node as of the moment
 * it is created.
 */
package com.zenlera.beatmachine;

class c_MapValues3{
	c_Map11 m_map=null;
	public final c_MapValues3 m_MapValues_new(c_Map11 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator(){
		return (new c_ValueEnumerator()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
