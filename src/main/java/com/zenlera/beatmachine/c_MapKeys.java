/*
 * Key view over a c_Map; each p_ObjectEnumerator call starts a fresh key enumerator at the map's
 * current leftmost node.
 */
package com.zenlera.beatmachine;

class c_MapKeys{
	c_Map m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
