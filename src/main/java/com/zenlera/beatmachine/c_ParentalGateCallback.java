/*
 * Receives whether the parental gate's question was answered correctly.
 */
package com.zenlera.beatmachine;

interface c_ParentalGateCallback{
	public void p_OnParentalGate(boolean isCorrect);
}
