/*
 * On each touch hit, flips the sprite frame f to 1-f, so 0 and 1 swap. It then applies the new
 * state to every pad in m_pads, which must be assigned before the first touch.
 */
package com.zenlera.beatmachine;

class c_HoldOnOffButton extends c_Actor implements c_IOnTouchHit
{
	c_IntMap6 m_pads = null;

	public final c_HoldOnOffButton m_HoldOnOffButton_new(String t_file,int t_w,int t_h,int t_frames)
	{
		super.m_Actor_new2(t_file,t_w,t_h,t_frames);
		return this;
	}

	public final c_HoldOnOffButton m_HoldOnOffButton_new2()
	{
		super.m_Actor_new6();
		return this;
	}

	public final void p_OnTouchHit(c_TouchEvent t_event)
	{
		this.m_sprite.m_frame=1.0f - this.m_sprite.m_frame;
		c_ValueEnumerator3 t_=this.m_pads.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext())
		{
			c_Soundpad t_p=t_.p_NextObject();
			t_p.m_hold=(int)this.m_sprite.m_frame!=0;
			// At frame 1, each pad restarts muted. At frame 0, each pad only stops, with
			// m_onlyMute set true.
			if(t_p.m_hold)
			{
				t_p.m_onlyMute=false;
				t_p.p_Stop();
				t_p.p_Play(1.0F);
				t_p.p_Mute();
			}else
			{
				t_p.m_onlyMute=true;
				t_p.p_Stop();
			}
		}
	}
}
