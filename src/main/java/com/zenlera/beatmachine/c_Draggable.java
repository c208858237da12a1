/*
 * Callbacks for the start, each move and the end of a touch drag.
 */
package com.zenlera.beatmachine;

interface c_Draggable{
	public void p_OnDragStart(c_TouchEvent t_event);
	public void p_OnDrag(c_TouchEvent t_event);
	public void p_OnDragStop(c_TouchEvent t_event);
}
