/*
 * Contract a store back end fulfils for products: setup, purchase and status queries.
 */
package com.zenlera.beatmachine;

interface c_PaymentProvider{
	public void p_Init();
	public void p_Purchase2(String productId);
	public boolean p_IsProcessing();
	public boolean p_IsPurchased2(String productId);
}
