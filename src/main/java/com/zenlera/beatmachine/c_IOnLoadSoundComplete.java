/*
 * Callback getting a loaded sound, its path and its source.
 */
package com.zenlera.beatmachine;

interface c_IOnLoadSoundComplete
{
	public void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source);
}
