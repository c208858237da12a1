/*
 * Receives the index and label of the alert button that was tapped.
 */
package com.zenlera.beatmachine;

interface c_AlertCallback{
	public void p_OnAlertCallback(int t_button,String t_text);
}
