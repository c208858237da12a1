/*
 * Callback taking an int and the c_Product array once the store opens.
 */
package com.zenlera.beatmachine;

interface c_IOnOpenStoreComplete
{
	public void p_OnOpenStoreComplete(int t_a,c_Product[] t_b);
}
