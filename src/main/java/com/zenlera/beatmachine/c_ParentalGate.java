/*
 * Shows an arithmetic question as an alert and reports through a c_ParentalGateCallback whether it
 * was answered correctly. One shared instance holds the pending right-answer index between m_Show
 * and the alert callback.
 */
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
	// Asks the sum of two numbers; button 0 cancels, the right answer is button 1 or 2.
	public static void m_Show(c_ParentalGateCallback cb){
		c_ParentalGate t_gate=m_Shared();
		t_gate.m_callback=cb;
		// Both operands fall in 10 to 49; the right answer goes on button 1 or 2 and the wrong one
		// on the other. For example, 23 + 15 with index 2 gives button 2 = 38 and button 1 = 48.
		int t_a=10+(int)(Math.random()*40);
		int t_b=10+(int)(Math.random()*40);
		t_gate.m_rightIndex=1+(int)(Math.random()*2);
		String[] t_buttons=new String[3];
		t_buttons[t_gate.m_rightIndex]=String.valueOf(t_a+t_b);
		t_buttons[3-t_gate.m_rightIndex]=String.valueOf(t_a+t_b+(t_a>t_b ? 10 : -10));
		if(Device.GetLanguage().compareTo("de")==0){
			t_buttons[0]="Abbrechen";
			c_DeviceNonNative.m_ShowAlert("Nur f\u00fcr Eltern", "Wie viel ist "+t_a+" + "+t_b+"?", t_buttons, t_gate);
		}else{
			t_buttons[0]="Cancel";
			c_DeviceNonNative.m_ShowAlert("For parents", "What is "+t_a+" + "+t_b+"?", t_buttons, t_gate);
		}
	}
	public void p_OnAlertCallback(int btn,String text){
		// A value of -1 means no question is pending. The index is reset before the error alert is
		// shown, so tapping Ok on that alert lands here and is ignored.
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
