/*
 * Callback with one no-argument method for signalling that loading completed.
 */
package com.zenlera.beatmachine;

interface c_OnLoadingComplete{
	public void p_OnLoadingComplete();
}
