/*
 * Value view over a c_Map8 that starts each new value enumerator at the map's current leftmost
 * node.
 */
package com.zenlera.beatmachine;

class c_MapValues4{
	c_Map8 m_map=null;
	public final c_MapValues4 m_MapValues_new(c_Map8 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator(){
		return (new c_ValueEnumerator2()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
