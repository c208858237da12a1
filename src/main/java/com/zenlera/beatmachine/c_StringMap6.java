/*
 * c_Map7 subclass adding only a constructor that runs m_Map_new.
 */
package com.zenlera.beatmachine;

class c_StringMap6 extends c_Map7{
	public final c_StringMap6 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
}
