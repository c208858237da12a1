/*
 * Single-method contract that receives an integer level value.
 */
package com.zenlera.beatmachine;

interface c_ISetLevel
{
	public void p_SetLevel(int t_level);
}
