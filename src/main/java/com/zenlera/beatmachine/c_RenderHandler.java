/*
 * Event handler with three render passes: before, during and after rendering.
 */
package com.zenlera.beatmachine;

interface c_RenderHandler extends c_EventHandler
{
	public abstract void p_OnPostRender();
	public abstract void p_OnPreRender();
	public abstract void p_OnRender();
}
