/*
 * c_Set whose constructor backs it with a freshly made c_StringMap.
 */
package com.zenlera.beatmachine;

class c_StringSet extends c_Set{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new((new c_StringMap()).m_StringMap_new());
		return this;
	}
}
