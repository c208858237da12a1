/*
 * Orders String keys for c_Map by String.compareTo, comparing UTF-16 code units case-sensitively.
 */
package com.zenlera.beatmachine;

class c_StringMap extends c_Map {
	public final c_StringMap m_StringMap_new() {
super.m_Map_new();
return(this);
};

	@Override
	public final int p_Compare (String lhs , String rhs ) {
		return lhs.compareTo(rhs);
	};
}
