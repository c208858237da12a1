/*
 * Value view over a c_Map12; each enumerator starts at whatever node is leftmost in the map when
 * it is requested.
 */
package com.zenlera.beatmachine;

class c_MapValues{
	c_Map12 m_map=null;
	public final c_MapValues m_MapValues_new(c_Map12 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator4 p_ObjectEnumerator(){
		return (new c_ValueEnumerator4()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
