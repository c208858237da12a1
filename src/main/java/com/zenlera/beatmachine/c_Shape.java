/*
 * Declares a hit test that tells whether a point lies inside a shape.
 */
package com.zenlera.beatmachine;

interface c_Shape
{
	public boolean p_IsPointInside(float t_x,float t_y);
}
