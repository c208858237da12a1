/*
 * Callback with a single no-argument method run for a preload step.
 */
package com.zenlera.beatmachine;

interface c_OnPreload{
	public void p_OnPreload();
}
