package com.zenlera.beatmachine;

/**
 * Components told by the suspend handler when the app is suspended or resumed.
 */
interface c_Suspendable{
	public void p_OnSuspend();
	public void p_OnResume();
}
