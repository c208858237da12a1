/*
 * Stores strings as keys of a wrapped c_Map with null values and enumerates them through its keys;
 * only m_Set_new supplies that map.
 */
package com.zenlera.beatmachine;

class c_Set
{
	c_Map m_map;
	public final c_Set m_Set_new( c_Map t_map ){
		m_map = t_map;
		return this;
	}
	public final c_Set m_Set_new2(){
		return this;
	}
	public final int p_Insert4( String t_value ){
		m_map.p_Insert( t_value, null );
		return 0;
	}
	public final int p_Remove4( String t_value ){
		m_map.p_Remove4( t_value );
		return 0;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
