/*
 * Plays, stops or mutes a sample on an audio channel in response to touches, and shows activity by
 * fading overlay sprites. Touch-down runs p_OnTouchDown into p_Start3, which picks play, mute,
 * unmute or stop from the hold, loop and onlyMute flags. p_OnUpdate2 treats a started pad with no
 * touch since the last update as released and calls p_OnTouchUp2, which ends the note through
 * p_NoteOff. p_ResetTween brightens the layers, updates fade them while muted or one-shot, and
 * p_OnRender applies the alphas.
 */
package com.zenlera.beatmachine;

/**
 * One pad drawn as four stacked sprites. m_layerAlpha holds the fading alphas of layers 1 to 3, and channel
 * -1 means no channel is held.
 */
class c_Soundpad implements c_Renderable,c_Updateable,c_Shape,c_IOnTouchDown{
	int m_x=0,m_y=0;
	c_Actor[] m_pad=new c_Actor[4];
	float[] m_layerAlpha=new float[3];
	/**
	 * Fixed channel for this pad; -1 or lower lets p_GetFreeChannel pick one.
	 */
	int m_mono=0;
	boolean m_loop=false;
	int m_ch=0;
	/**
	 * When set, pressing a playing loop mutes it instead of stopping it, and a later press unmutes
	 * it.
	 */
	boolean m_onlyMute=false;
	/**
	 * Hold pads toggle between playing and muted on each press and ignore release.
	 */
	boolean m_hold=false;
	boolean m_muted=false;
	/**
	 * One-shot pads keep sounding after release and keep fading their layers.
	 */
	boolean m_oneShot=false;
	float m_vol=0.0f;
	c_SoundSample m_sfx=null;
	boolean m_touchSensitive=true;
	c_SoundpadTouchListener m_listener=null;
	int m_index=-1;
	boolean m_padbuttonDown=false;
	boolean m_visible=true;
	/**
	 * m_touched is set by each touch-down and cleared by each update; m_started blocks repeated
	 * starts until the note is released.
	 */
	boolean m_touched=false,m_started=false;
	c_Note m_lastNote=null;
	int m_lastNoteTime=0;
	/**
	 * Round-robin fallback channel shared by all pads, used only when all 32 channels are playing.
	 */
	static int m_lastChannel;
	public void p_InitPads(){
		this.m_pad[0]=new c_Actor().m_Actor_new3("gfx/c1.png");
		this.m_pad[1]=new c_Actor().m_Actor_new3("gfx/c2.png");
		this.m_pad[2]=new c_Actor().m_Actor_new3("gfx/c3.png");
		this.m_pad[3]=new c_Actor().m_Actor_new3("gfx/c4.png");		
	}
	public c_Soundpad m_Soundpad_new(int t_x,int t_y,boolean t_init){
		int t_i=0;
		this.m_x=t_x;
		this.m_y=t_y;
		// Without t_init the four layers stay null and rendering and position updates skip them.
		if(t_init){
			this.p_InitPads();
		}
		for(t_i=0;t_i<=2;t_i=t_i+1){
			this.m_layerAlpha[t_i]=0.2f;
		}
		this.m_mono=-1;
		this.m_loop=false;
		this.m_ch=-1;
		this.m_onlyMute=false;
		this.m_hold=false;
		// A new pad counts as muted, so its layers fade from the start and a hold pad's first
		// press starts playback.
		this.m_muted=true;
		this.m_oneShot=true;
		this.m_vol=1.0f;
		return this;
	}
	public c_Soundpad m_Soundpad_new2(){
		return this;
	}
	public void p_SetSound(String t_s){
		this.m_sfx=new c_BassSoundSample().m_BassSoundSample_new(t_s);
	}
	public void p_Stop(){
		if(this.m_ch==-1){
			return;
		}
		if(this.m_sfx != null){
			this.m_sfx.p_Stop2(this.m_ch);
		}
		this.m_muted=true;
	}
	public int p_GetFreeChannel(){
		int t_i=0;
		// The first channel from 0 to 31 that is not playing wins; e.g. with channels 0 and 1
		// playing, 2 is returned. If all 32 play, the shared counter advances and wraps from 31 to
		// 0, so a busy channel is reused.
		if(this.m_mono<=-1){
			for(t_i=0;t_i<=31;t_i=t_i+1){
				if(this.m_sfx.p_ChannelState(t_i)!=1){// 1=playing
					return t_i;
				}
			}
			c_Soundpad.m_lastChannel+=1;
			if(c_Soundpad.m_lastChannel>31){
				c_Soundpad.m_lastChannel=0;
			}
			return c_Soundpad.m_lastChannel;
		}else{
			return this.m_mono;
		}
	}
	public void p_Play(float t_vol){
		this.m_ch=this.p_GetFreeChannel();
		// Volume is set on the chosen channel before playing, and the channel Play2 returns
		// replaces the chosen one.
		this.m_sfx.p_SetVolume2(this.m_ch,t_vol);
		this.m_ch=this.m_sfx.p_Play2(this.m_ch,this.m_loop,t_vol);
		this.m_muted=false;
	}
	public void p_Mute(){
		if(this.m_ch==-1){
			return;
		}
		// Volume zero leaves the channel running, so p_Unmute resumes it without restarting the
		// sample.
		this.m_sfx.p_SetVolume2(this.m_ch,0.0f);
		this.m_muted=true;
	}
	public void p_FreeMem(){
		this.p_Stop();
		// Textures are discarded first and then dropped from the sprites; layers never created are
		// skipped.
		if(this.m_pad[0]!=null){
			this.m_pad[0].m_sprite.m_texture.p_Discard();
		}
		if(this.m_pad[1] != null){
			this.m_pad[1].m_sprite.m_texture.p_Discard();
		}
		if(this.m_pad[2] != null){
			this.m_pad[2].m_sprite.m_texture.p_Discard();
		}
		if(this.m_pad[3] != null){
			this.m_pad[3].m_sprite.m_texture.p_Discard();
		}		
		if(this.m_pad[0]!=null){
			this.m_pad[0].m_sprite.m_texture=null;
		}
		if(this.m_pad[1] != null){
			this.m_pad[1].m_sprite.m_texture=null;
		}
		if(this.m_pad[2] != null){
			this.m_pad[2].m_sprite.m_texture=null;
		}
		if(this.m_pad[3] != null){
			this.m_pad[3].m_sprite.m_texture=null;
		}		
		// The sample is released last, after p_Stop has used it.
		this.m_sfx.p_Discard();
		this.m_sfx=null;
	}
	public boolean p_IsPointInside(float t_x,float t_y){
		if(!this.m_visible){
			return false;
		}
		// Only layer 0 is tested, so its bounds define the touch area.
		return this.m_pad[0].p_IsPointInside(t_x,t_y);
	}
	public void p_Unmute(){
		if(this.m_ch==-1){
			return;
		}
		this.m_sfx.p_SetVolume2(this.m_ch, this.m_vol);
		this.m_muted = false;
	}
	public void p_ResetTween(){
		int t_i=0;
		for(t_i=0;t_i<=2;t_i=t_i+1){
			// Gives 1.4, 1.2 and 1.0 for layers 1 to 3; render clamps to 1, so layer 1 stays fully
			// bright 16 updates longer than layer 3 at the 0.025 fade step.
			this.m_layerAlpha[t_i]=1.0f+((2-t_i))*0.2f;
		}		
	}
	public void p_Start3(float t_vol){
		// Later touch-downs of the same press return here until p_OnTouchUp2 clears m_started.
		if(this.m_started){
			return;
		}
		this.m_started=true;
		if(!this.m_touchSensitive){
			// Pads that ignore pressure always start at full volume.
			t_vol=1.0f;
		}
		this.m_vol=t_vol;
		if(this.m_listener!=null){
			this.m_listener.p_ReportNoteOn(this);
		}
		if(this.m_hold){
			if(this.m_muted){
				// A muted hold pad starts playback only when it has no channel or its channel
				// reports state 0; otherwise the running channel is just unmuted.
				if(this.m_ch==-1 || this.m_sfx.p_ChannelState(this.m_ch)==0){
					this.p_Play(t_vol);
				}
				this.p_Unmute();
				this.p_ResetTween();
			}else{
				this.p_Mute();
			}
		}else{
			if(this.m_loop && !this.m_muted && this.m_ch>-1 && this.m_sfx.p_ChannelState(this.m_ch)==1){//pressed sfx that is playing, stop it or just mute
				if(this.m_onlyMute){//mute/ unmute sfx instead of play stop
					this.p_Mute();
				}else{//else just stop the sfx
					this.m_sfx.p_Stop2(this.m_ch);		
					// Dropping the channel turns later mute and unmute calls into no-ops until the
					// next play.
					this.m_ch=-1;
					this.m_muted=true;
				}
			}else if(this.m_onlyMute && this.m_ch>-1 && this.m_sfx.p_ChannelState(this.m_ch)==1){
				this.p_Unmute();
			}else{
				this.p_Play(t_vol);
			}
			this.p_ResetTween();
		}
	}
	public void p_OnTouchDown(c_TouchEvent t_event){
		if(this.m_ch>-1 && !this.m_muted && this.m_touchSensitive){
			//so that it is easier to get one to normal, force is doubled and clamped
			this.m_vol=bb_math.g_Clamp2(t_event.m_force*2.0f,0.0f,1.0f);
			this.m_sfx.p_SetVolume2(this.m_ch,this.m_vol);
			if(this.m_listener!=null){
				this.m_listener.p_ReportChangeVol(this);
			}
		}
		this.m_touched=true;
		// The raw force is passed, not the doubled one, and p_Start3 uses it only on the first
		// touch of a press.
		this.p_Start3(t_event.m_force);
		if(!this.m_muted){
			this.p_ResetTween();
		}
	}
	public void p_NoteOff(){
		this.m_padbuttonDown=false;
		// One-shot and hold pads keep sounding after release.
		if(this.m_oneShot || this.m_hold){
			return;
		}
		// Pads with a fixed channel other than 0, or with none (-1), stop here; only mono channel
		// 0 falls through to the muted check.
		if(this.m_mono!=0){
			this.p_Stop();
		}
		//the sound is not muted, stop
		if(!this.m_muted){
			this.p_Stop();
		}
	}
	public void p_OnTouchUp2(){
		this.m_started=false;
		if(this.m_listener!=null){
			this.m_listener.p_ReportNoteOff(this);
		}
		this.p_NoteOff();
	}
	public void p_OnUpdate2(float t_delta){
		int t_i=0;
		if(this.m_padbuttonDown){
			this.p_ResetTween();
		}
		// Each update lowers a layer by 0.025 and snaps it to 0.1 once below 0.2; e.g. from 1.0 it
		// takes 33 updates to reach 0.175, which becomes 0.1.
		if(this.m_muted || this.m_oneShot){
			for(t_i=0;t_i<=2;t_i=t_i+1){
				this.m_layerAlpha[t_i]-=0.025f;
				if(this.m_layerAlpha[t_i]<0.2f){
					this.m_layerAlpha[t_i]=0.1f;
				}
			}
		}
		//a started pad that got no touch since the last update has been released, so turn the note off
		if(!this.m_touched){
			if(this.m_started){
				this.p_OnTouchUp2();
			}
		}
		// Cleared after the check, so the next update sees only touches that arrived in between.
		this.m_touched=false;
	}
	public void p_UpdatePos(){
		int t_i=0;
		for(t_i=0;t_i<=3;t_i=t_i+1){
			if(this.m_pad[t_i]!=null){
				this.m_pad[t_i].m_sprite.m_position.m_x=this.m_x;
				this.m_pad[t_i].m_sprite.m_position.m_y=this.m_y;
			}
		}
	}
	public void p_OnRender(){
		if(!this.m_visible){
			return;
		}
		// Positions are copied to every layer on each render, so changing m_x or m_y moves the pad
		// on the next frame.
		this.p_UpdatePos();
		int t_i=0;
		for(t_i=0;t_i<=3;t_i=t_i+1){
			if(this.m_pad[t_i]!=null){
				// Layer 0 keeps its own alpha; layers 1 to 3 take m_layerAlpha[0..2].
				if(t_i>0){
					this.m_pad[t_i].m_sprite.m_alpha=this.m_layerAlpha[t_i-1];
				}
				if(t_i==3){
					// Layer 3 is scaled by the pad volume, so a 0.5 hit halves its alpha; the
					// alpha was reloaded from m_layerAlpha just above, so the scaling does not
					// compound across frames.
					this.m_pad[t_i].m_sprite.m_alpha=bb_math.g_Clamp2(this.m_pad[t_i].m_sprite.m_alpha*this.m_vol,0.0f,1.0f);
				}else{
					this.m_pad[t_i].m_sprite.m_alpha=bb_math.g_Clamp2(this.m_pad[t_i].m_sprite.m_alpha,0.0f,1.0f);
				}
				this.m_pad[t_i].p_OnRender();
			}
		}
	}
	public void p_HitPad(float t_vol){
		this.m_padbuttonDown=true;
		// Plays without setting m_started or telling the listener; m_padbuttonDown keeps the
		// layers bright on each update until p_NoteOff clears it.
		this.p_Play(t_vol);
	}
	public void p_SetVolume(float t_vol){
		// Only a playing, unmuted, touch-sensitive pad takes the new volume; otherwise the call
		// does nothing.
		if(this.m_ch>-1 && !this.m_muted && this.m_touchSensitive){
			this.m_vol=t_vol;
			this.m_sfx.p_SetVolume2(this.m_ch, t_vol);
		}
		
	}
}
