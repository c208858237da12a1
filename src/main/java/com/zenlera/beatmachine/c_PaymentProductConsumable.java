/*
 * Consumable product subtype; it adds nothing beyond c_PaymentProduct's behavior.
 */
package com.zenlera.beatmachine;

class c_PaymentProductConsumable extends c_PaymentProduct{
	public final c_PaymentProductConsumable m_PaymentProductConsumable_new(){
		super.m_PaymentProduct_new();
		return this;
	}
	c_PaymentProductConsumable(){
	}
}
