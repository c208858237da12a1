/*
 * A mutable 2D point with float x and y, starting at the origin.
 */
package com.zenlera.beatmachine;

class c_DrawingPoint{
	float m_x=.0f;
	float m_y=.0f;
	public final c_DrawingPoint m_DrawingPoint_new(){
		return this;
	}
}
