/*
 * Button actor that opens its URL when touched. Each construction adds ten to a counter stored in
 * an internal file, and the sprite stays hidden while that counter is at most ten.
 */
package com.zenlera.beatmachine;

class c_RateButton extends c_Actor implements c_IOnTouchHit
{
	String m_url;
	public c_RateButton()
	{
		m_url = "";
	}
	public final c_RateButton m_RateButton_new(String t_file){
		super.m_Actor_new3(t_file);
		int t_called = 0;
		c_FileStream t_stream = c_FileStream.m_Open("monkey://internal/rateCount.dat","r");
		if(t_stream != null){
			if(t_stream.p_Length2() > 0){
				t_called = t_stream.p_ReadInt();
			}
			t_stream.p_Close();
		}
		// On the first run a missing or empty file gives 0 + 10 = 10, so the button is hidden. The
		// next run reads 10 and stores 20, so the button is shown.
		t_called += 10;
		t_stream = c_FileStream.m_Open("monkey://internal/rateCount.dat","w");
		if(t_stream != null){
			t_stream.p_WriteInt(t_called);
			t_stream.p_Close();
		}
		if(t_called <= 10){
			this.m_sprite.m_visible = false;
		}
		return this;
	}
	public final c_RateButton m_RateButton_new2(){
		super.m_Actor_new6();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_event){
		Http.OpenUrl(m_url);
	}
}
