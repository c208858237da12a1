/*
 * A list type with no fields or data, only a constructor.
 */
package com.zenlera.beatmachine;

class c_List16{
	public final c_List16 m_List_new(){
		return this;
	}
}
