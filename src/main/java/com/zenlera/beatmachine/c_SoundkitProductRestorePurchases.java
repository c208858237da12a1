/*
 * Tile with a fully opaque label; a touch animates it and asks the payment service to restore
 * earlier purchases.
 */
package com.zenlera.beatmachine;

class c_SoundkitProductRestorePurchases extends c_SoundkitProduct{
	c_PaymentService m_paymentService=null;
	public c_SoundkitProductRestorePurchases m_SoundkitProductRestorePurchases_new(){
		super.m_SoundkitProduct_new();
		this.m_inactiveAlphaValue=1;
		return this;
	}
	public void p_OnTouchHit(c_TouchEvent t_event){
		this.p_AnimateButton();
		this.m_paymentService.p_RestorePurchases();
	}
}
