/*
 * Argument-free hook called after rendering, per its p_OnPostRender name.
 */
package com.zenlera.beatmachine;

interface c_IOnPostRender
{
	public void p_OnPostRender();
}
