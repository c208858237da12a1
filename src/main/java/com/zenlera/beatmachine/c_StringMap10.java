/*
 * Orders String keys for c_Map12 by String.compareTo, comparing UTF-16 code units
 * case-sensitively.
 */
package com.zenlera.beatmachine;

class c_StringMap10 extends c_Map12 {
	public final c_StringMap10 m_StringMap_new() {
super.m_Map_new();
return(this);
};

	@Override
	public final int p_Compare (String lhs , String rhs ) {
		return lhs.compareTo(rhs);
	};
}
