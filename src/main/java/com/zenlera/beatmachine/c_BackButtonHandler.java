package com.zenlera.beatmachine;

/**
 * Receives the back key; true means it was handled.
 */
interface c_BackButtonHandler{
	public boolean p_OnBack();
}
