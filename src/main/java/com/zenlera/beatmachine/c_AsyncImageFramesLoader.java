/*
 * Loads an image with a given frame size in one shot: Start registers it as an async event source,
 * and the next async update unregisters it, loads through g_LoadImage2 and passes the result to
 * the callback.
 */
package com.zenlera.beatmachine;

class c_AsyncImageFramesLoader implements c_IAsyncEventSource{
	String m__path="";
	int m__frameWidth=0;
	int m__frameHeight=0;
	int m__frameCount=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	public final c_AsyncImageFramesLoader m_AsyncImageFramesLoader_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags,c_IOnLoadImageComplete t_onComplete){
		m__path=t_path;
		m__frameWidth=t_frameWidth;
		m__frameHeight=t_frameHeight;
		m__frameCount=t_frameCount;
		m__flags=t_flags;
		m__onComplete=t_onComplete;
		return this;
	}
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	// Loads on the next async update and reports the path exactly as given (null image when missing).
	public final void p_UpdateAsyncEvents(){
		// Removed before loading, so each loader fires once per Start.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnLoadImageComplete(bb_graphics.g_LoadImage2(m__path,m__frameWidth,m__frameHeight,m__frameCount,m__flags),m__path,this);
	}
}
