/*
 * Non-consumable product subtype; it behaves exactly like c_PaymentProduct itself.
 */
package com.zenlera.beatmachine;

class c_PaymentProductNonConsumable extends c_PaymentProduct{
	public final c_PaymentProductNonConsumable m_PaymentProductNonConsumable_new(){
		super.m_PaymentProduct_new();
		return this;
	}
	c_PaymentProductNonConsumable(){
	}
}
