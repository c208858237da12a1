/*
 * Callback for objects that are told when a payment product's purchase state changes.
 */
package com.zenlera.beatmachine;

interface c_PurchaseStateChanged
{
	public abstract void p_OnPurchaseStateChanged(c_PaymentProduct t_product);
}
