/*
 * Abstract base with only a constructor that returns the object itself; it holds no state.
 */
package com.zenlera.beatmachine;

abstract class c_Map7{
	public final c_Map7 m_Map_new(){
		return this;
	}
}
