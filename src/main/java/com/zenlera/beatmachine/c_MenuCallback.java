/*
 * Callback interface with one method that receives the touch event of a menu click.
 */
package com.zenlera.beatmachine;

interface c_MenuCallback{
	public void p_OnMenuClick(c_TouchEvent t_event);
}
