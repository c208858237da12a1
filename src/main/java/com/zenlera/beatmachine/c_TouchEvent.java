/*
 * Data for one touch callback: the position and the movement since the previous sample, each in a
 * new c_Vector2D, plus the force.
 */
package com.zenlera.beatmachine;

class c_TouchEvent{
	c_Vector2D m_position=null;
	c_Vector2D m_delta=null;
	float m_force=.0f;
	int m_buttonNum=0;
	Object m_object=null;
	public final c_TouchEvent m_TouchEvent_new(float t_x,float t_y,float t_dx,float t_dy,float t_force){
		m_position=(new c_Vector2D()).m_Vector2D_new(t_x,t_y);
		m_delta=(new c_Vector2D()).m_Vector2D_new(t_dx,t_dy);
		m_force=t_force;
		return this;
	}
}
