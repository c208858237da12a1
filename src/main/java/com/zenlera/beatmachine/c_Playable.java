/*
 * Interface for updateable items that can be started and asked whether they are playing or
 * finished.
 */
package com.zenlera.beatmachine;

interface c_Playable extends c_Updateable
{		
	public void p_Start();
	
	public boolean p_IsFinished();
	
	public boolean p_IsPlaying();
};
