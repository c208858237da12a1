/*
 * Purchasable product that checks and starts purchases through a c_PaymentProvider using its
 * native id. It then asks the c_PaymentService to watch the purchase by its own id.
 */
package com.zenlera.beatmachine;

abstract class c_PaymentProduct{
	String m_nativeId;
	String m_id;
	boolean m_disabled;
	c_PaymentProvider m_paymentProvider;
	c_PaymentService m_paymentService;
	boolean m_overwriteIsPurchased;
	public final c_PaymentProduct m_PaymentProduct_new(){
		return this;
	}
	public final void p_SetNativeId(String t_newId){
		this.m_nativeId=t_newId;
	}
	public final void p_SetId(String t_newId){
		this.m_id=t_newId;
	}
	public final void p_SetDisabled(){
		this.m_disabled=true;
	}
	public final boolean p_IsPurchased(){
		boolean t_purchased=false;
		// A disabled or overridden product counts as purchased without asking the provider.
		if(this.m_overwriteIsPurchased || this.m_disabled){
			t_purchased=true;
		}else{
			if(this.m_paymentProvider==null){
				bb_std_lang.error("Paymentprovider not set");
			}
			t_purchased=this.m_paymentProvider.p_IsPurchased2(this.m_nativeId);
		}
		return t_purchased;
	}
	public final void p_Purchase(){
		if(this.m_paymentProvider==null){
			bb_std_lang.error("Paymentprovider not set");
		}
		// The provider is addressed by the native id, while the payment service tracks the
		// purchase by m_id.
		this.m_paymentProvider.p_Purchase2(this.m_nativeId);
		this.m_paymentService.p_WatchPurchase(this.m_id);
	}
	public final String p_GetId(){
		return this.m_id;
	}
    c_PaymentProduct(){
		m_nativeId="";
		m_id="";
		m_disabled=false;
		m_paymentProvider=null;
		m_paymentService=null;
		m_overwriteIsPurchased=false;
	}
}
