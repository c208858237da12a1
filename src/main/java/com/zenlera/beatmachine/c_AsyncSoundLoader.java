package com.zenlera.beatmachine;

class c_AsyncSoundLoader implements c_IAsyncEventSource{
	String m__path="";
	c_IOnLoadSoundComplete m__onComplete=null;
	public final c_AsyncSoundLoader m_AsyncSoundLoader_new(String t_path,c_IOnLoadSoundComplete t_onComplete){
		m__path=t_path;
		m__onComplete=t_onComplete;
		return this;
	}
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	// Loads on the next async update and reports the path exactly as given (c_SoundManager keys on it).
	public final void p_UpdateAsyncEvents(){
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnLoadSoundComplete(bb_audio.g_LoadSound(m__path),m__path,this);
	}
}
