/*
 * Anything that draws itself when the render pass calls p_OnRender.
 */
package com.zenlera.beatmachine;

interface c_Renderable
{
	public abstract void p_OnRender();
}
