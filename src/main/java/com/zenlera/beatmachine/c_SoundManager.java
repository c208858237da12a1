package com.zenlera.beatmachine;

/**
 * Caches loaded sounds by id, tracks pending async loads by full path, and can hold off repeats of
 * a sound effect with a per-file delay.
 */
class c_SoundManager implements c_Suspendable,c_IOnLoadSoundComplete{
	static int m_globalChannel;
	float m_globalMusicVolume=0.0f,m_globalSfxVolume=0.0f;
	String m_suffix="";
	c_StringMap4 m_sounds=null;
	c_StringMap5 m_delay=null;
	c_StringMap5 m_lastPlayed=null;
	String m_directory="";
	c_StringMap8 m_asyncData=new c_StringMap8().m_StringMap_new();
	String m_musicFile="";
	public void p_SetSuffix(String t_suffix){
		this.m_suffix=t_suffix;
	}
	public c_SoundManager m_SoundManager_new(){
		m_globalChannel = 0;
		this.m_globalMusicVolume=1.0f;
		this.m_globalSfxVolume=1.0f;
		this.p_SetSuffix(".mp3");
		this.m_sounds=new c_StringMap4().m_StringMap_new();
		this.m_delay=new c_StringMap5().m_StringMap_new();
		this.m_lastPlayed=new c_StringMap5().m_StringMap_new();
		return this;
	}
	public void p_OnSuspend(){
		bb_audio.g_PauseMusic();
	}
	public void p_OnResume(){
		bb_audio.g_ResumeMusic();
	}
	//load a sound in the background while the preloader is rendering
	public void p_LoadAsync(String t_file,String t_id,boolean t_prepareSound){
		// Pending loads are keyed by the full path, e.g. "kick" with suffix ".mp3" and an empty
		// directory gives "kick.mp3". The loaded-sound check below uses the bare file name, so it
		// only matches sounds stored under their file name.
		String t_path=this.m_directory+t_file+this.m_suffix;
		//check for duplicate async load
		c_AsyncData t_data=this.m_asyncData.p_Get(t_path);
		if(t_data != null){
			return;
		}
		//check if sound is already loaded
		c_Sound t_sound=this.m_sounds.p_ValueForKey(t_file);
		if(t_sound != null){
			return;
		}
		//track the asset load so that the preloader stays visible until the load is finished only if it is not already preloaded
		if(!t_prepareSound && c_BaseApplication.m_GetInstance().m_preloader!=null){
			c_BaseApplication.m_GetInstance().m_preloader.m_resourcesToLoad++;
		}
		// The completion handler looks up the entry below by this same path.
		bb_asyncloaders.g_LoadSoundAsync(t_path,this);
		//store the id and file so that the onloadcomplete event can map these properties
		t_data=new c_AsyncData().m_AsyncData_new();
		t_data.m_id=t_id;
		t_data.m_file=t_file;
		t_data.m_prepareSound=t_prepareSound;
		this.m_asyncData.p_Add5(t_path,t_data);
	}
	//load and play the music unless music is already playing
	public void p_LoadAndPlayMusic(String t_name,float t_volume,int t_flags){
		// Music state 1 means playing. In that case the file name and volume are left unchanged as
		// well.
		if(bb_audio.g_MusicState()==1){//already playing
			return;
		}
		this.m_musicFile=t_name;
		bb_audio.g_PlayMusic(this.m_musicFile+this.m_suffix,t_flags);
		this.m_globalMusicVolume=t_volume;
		bb_audio.g_SetMusicVolume(this.m_globalMusicVolume);
	}
	/**
	 * Returns the channel used, or -1 when held off by the delay. If the sound is not loaded, it
	 * plays nothing and returns the channel that was passed in.
	 */
	public int p_PlaySfx(String t_file,float t_maxVol,float t_pan,int t_channel,int t_flags){
		//first check if sfx cant be played so soon after last plays
		if(this.m_delay.p_Contains3(t_file) && this.m_lastPlayed.p_Contains3(t_file) && bb_app.g_Millisecs()<(this.m_lastPlayed.p_Get(t_file)+this.m_delay.p_Get(t_file))){
			return-1;
		}
		c_Sound t_sound=this.m_sounds.p_ValueForKey(t_file);
		if(t_sound != null){
			//roll a global sound channel so that sound is not missed by two sounds playing at same channel simultaneously
			if(t_channel==-1){
				//roll a global channel number to play this sound
				c_SoundManager.m_globalChannel++;
				if(c_SoundManager.m_globalChannel>=32){//32 channels
					c_SoundManager.m_globalChannel=0;
				}
				t_channel=c_SoundManager.m_globalChannel;
			}
			// Effective volume is the global volume times the maximum, e.g. 1.0 * 0.5 = 0.5.
			bb_audio.g_SetChannelVolume(t_channel,this.m_globalSfxVolume*t_maxVol);
			this.m_lastPlayed.p_Set9(t_file,bb_app.g_Millisecs());
			bb_audio.g_PlaySound(t_sound,t_channel,t_flags);
			
		}
		return t_channel;
	}
	public void p_StopMusic(){
		bb_audio.g_StopMusic();
	}
	public void p_OnLoadSoundComplete(c_Sound t_sound,String t_path,c_IAsyncEventSource t_source){
		c_AsyncData t_data=this.m_asyncData.p_Get(t_path);
		String t_id=t_data.m_id;
		if(t_id.compareTo("")==0){
			t_id = t_data.m_file;//if no id is specified, use the file name as id
		}
		if(t_sound != null){
			this.m_sounds.p_Insert3(t_id,t_sound);
		}
		if(t_sound==null){
			bb_std_lang.error("soudn not laoded: "+t_path);
		}
		// Removing the entry lets the same path be loaded again later.
		this.m_asyncData.p_Remove4(t_path);
		//if the preload flag is false, then the load is coming from the preloader asset
		if(!t_data.m_prepareSound && c_BaseApplication.m_GetInstance().m_preloader!=null){
			c_BaseApplication.m_GetInstance().m_preloader.m_resourcesLoaded++;
		}
	}
}
