/*
 * Callback taking an int and the c_Product when a purchase completes.
 */
package com.zenlera.beatmachine;

interface c_IOnBuyProductComplete
{
	public void p_OnBuyProductComplete(int t_a,c_Product t_b);
}
