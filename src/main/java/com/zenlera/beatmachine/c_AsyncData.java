/*
 * A plain record of an asset id, its file and whether it is to be prepared as a sound.
 */
package com.zenlera.beatmachine;

class c_AsyncData{
	String m_id="";
	String m_file="";
	boolean m_prepareSound=false;
	public final c_AsyncData m_AsyncData_new(){
		return this;
	}
}
