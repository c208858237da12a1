/*
 * Unlock-all tile with an opaque label; a touch animates it and starts a purchase only if the
 * product is not yet owned.
 */
package com.zenlera.beatmachine;

class c_SoundkitProductUnlockall extends c_SoundkitProduct{
	public c_SoundkitProductUnlockall m_SoundkitProductUnlockall_new(){
		super.m_SoundkitProduct_new();
		this.m_inactiveAlphaValue=1;
		return this;
	}
	public void p_OnTouchHit(c_TouchEvent t_event){
		p_AnimateButton();
		//dont initialize payments if product already purchased
		if(!this.m_iap.p_IsPurchased()){
			this.m_iap.p_Purchase();
		}
	}
}
