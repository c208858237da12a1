package com.zenlera.beatmachine;

/**
 * Typed float values addressed by an int key.
 */
interface c_FloatAccessor{
	public void p_SetValue(int t_type,float t_value);
	public float p_GetValue(int t_type);
}
