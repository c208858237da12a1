/*
 * Event handler that also receives custom events through p_OnCustomEvent.
 */
package com.zenlera.beatmachine;

interface c_CustomHandler extends c_EventHandler{
	public void p_OnCustomEvent(c_Event t_event);
}
