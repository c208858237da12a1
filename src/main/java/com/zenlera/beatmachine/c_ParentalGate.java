package com.zenlera.beatmachine;

class c_ParentalGate implements c_AlertCallback{
	int m_rightIndex;
	c_ParentalGateCallback m_callback;
	public final c_ParentalGate m_ParentalGate_new(){
		return this;
	}
	static c_ParentalGate m_instance;
	public static c_ParentalGate m_Shared(){
		if(c_ParentalGate.m_instance==null){
			c_ParentalGate.m_instance=new c_ParentalGate().m_ParentalGate_new();
		}
		return c_ParentalGate.m_instance;
	}
	// The gate is not shown; access is always granted.
	public static void m_Show(c_ParentalGateCallback cb){
		cb.p_OnParentalGate(true);
	}
	public void p_OnAlertCallback(int btn,String text){
		if(this.m_rightIndex!=-1){
			if(btn>0 && btn==this.m_rightIndex){
				this.m_callback.p_OnParentalGate(true);
				this.m_rightIndex=-1;
			}else{
				if(btn>0){
					this.m_rightIndex=-1;
					if(Device.GetLanguage().compareTo("de")==0){
						c_DeviceNonNative.m_ShowAlert("Fehler", "Die Antwort war leider nicht korrekt.", new String[] {"Ok"}, this);
					}else{
						c_DeviceNonNative.m_ShowAlert("Sorry", "The answer was not correct.", new String[] {"Ok"}, this);
					}
					this.m_callback.p_OnParentalGate(false);
				}else{
					this.m_callback.p_OnParentalGate(false);
				}
			}
			this.m_rightIndex=-1;
		}
	}
    c_ParentalGate(){
		m_rightIndex=-1;
		m_callback=null;
	}
}
