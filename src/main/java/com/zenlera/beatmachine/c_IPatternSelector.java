/*
 * Gets and sets a selector's c_Song and its active button actor.
 */
package com.zenlera.beatmachine;

interface c_IPatternSelector
{
	public void p_SetSong(c_Song t_song);
	public c_Song p_GetSong();
	
	public c_Actor p_GetActiveButton();
 	public void p_SetActiveButton(c_Actor t_button);	
}
