/*
 * Callback taking an int and the owned c_Product array.
 */
package com.zenlera.beatmachine;

interface c_IOnGetOwnedProductsComplete
{
	public void p_OnGetOwnedProductsComplete(int t_a,c_Product[] t_b);
}
