/*
 * Declares one boolean query, p_UpdatePayments, for the classes that implement it.
 */
package com.zenlera.beatmachine;

interface c_SceneUpdatePayments
{
	public boolean p_UpdatePayments();
}
