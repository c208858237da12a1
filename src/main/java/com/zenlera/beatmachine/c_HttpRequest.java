/*
 * Opens an HTTP request when constructed; p_Send starts it and enlists this object as an async
 * event source. Once the request stops running, the object passes itself to the completion
 * callback, where p_Status and p_ResponseText can be read.
 */
package com.zenlera.beatmachine;

class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_method,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__req=new BBHttpRequest();
		m__req.Open(t_method,t_url);
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		m__req.Send();
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	// The HTTP status (200 on success); -1 when the request itself failed.
	public final int p_Status(){
		return m__req.Status();
	}
	public final String p_ResponseText(){
		return m__req.ResponseText();
	}
	public final void p_UpdateAsyncEvents(){
		if(m__req.IsRunning()){
			return;
		}
		// Unregistering before the callback means the callback fires once per p_Send.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
