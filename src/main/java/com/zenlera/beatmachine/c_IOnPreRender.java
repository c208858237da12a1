/*
 * Argument-free hook called before rendering, per its p_OnPreRender name.
 */
package com.zenlera.beatmachine;

interface c_IOnPreRender
{
	public void p_OnPreRender();
}
