/*
 * Holds a bitmap character's drawing offset, drawing size and drawing width; the width starts at
 * zero.
 */
package com.zenlera.beatmachine;

class c_BitMapCharMetrics{
	c_DrawingPoint m_drawingOffset=new c_DrawingPoint().m_DrawingPoint_new();
	c_DrawingPoint m_drawingSize=new c_DrawingPoint().m_DrawingPoint_new();
	float m_drawingWidth=(float)0;
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new(){
		return this;
	}
}
