/*
 * Loads one fullscreen ad and shows it on request. p_Init checks that the static m_eventManager
 * and m_virtualDisplay were assigned, then calls p_LoadAds, which sends an HTTP GET.
 * p_OnHttpRequestComplete reads an "image;url" reply and starts an async image load, and
 * p_OnLoadImageComplete stores the image with a freshness stamp. p_ShowFullscreenAd then builds a
 * c_ImwAd from that image, registers it with the event manager and places a shared close button at
 * its top-right corner.
 */
package com.zenlera.beatmachine;

class c_ImwAdProvider implements c_AdProvider,c_FullscreenAd,c_IOnLoadImageComplete,c_IOnHttpRequestComplete,c_IOnPreRender,c_Shape{
	String m_server;
	String m_trackingPixel;
	boolean m_parentalGate;
	c_ImwAd m_ad;
	c_Actor m_closeButton;
	String m_url;
	c_HttpRequest m_request;
	c_Image m_image;
	int m_lastViewed;
	int m_lastAdReceived;
	/**
	 * Shared by every provider and must be assigned before p_Init, which calls error when either
	 * static is unset.
	 */
	static c_VirtualDisplay m_virtualDisplay;
	static c_EventManagerInterface m_eventManager;
	boolean m_showFullscreenDelayed;
	public c_ImwAdProvider(){
		m_server="";
		m_trackingPixel="";
		m_parentalGate=false;
		m_ad=null;
		m_closeButton=null;
		m_url="";
		m_request=null;
		m_image=null;
		m_lastViewed=0;
		m_lastAdReceived=0;
		m_showFullscreenDelayed=false;
	}
	public final c_ImwAdProvider m_ImwAdProvider_new(){
		// m_server and m_trackingPixel are built by g_dc2 from the integer arrays; p_GetServer
		// reads m_server and p_ShowFullscreenAd hands m_trackingPixel to each ad.
		m_server=(bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,110,
		116,101,114,109,101,100,105,97,119,97,114,101,46,99,
		111,109,47,108,105,118,101,47,105,111,115,46,112,104,
		112,63,105,100,61,97,112,112,116,112,108}));
		m_trackingPixel=(bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,
		110,116,101,114,109,101,100,105,97,119,97,114,101,46,99,
		111,109,47,108,105,118,101,47,116,114,97,99,107,105,110,
		103,112,105,120,101,108,46,112,110,103,63,105,100,61,97,
		112,112,116,112,108}));
		return this;
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		// Never reports a hit, so the provider itself takes no pointer input; clicks are left to
		// the registered ad.
		return false;
	}
	/**
	 * Also clears m_url, so until the next HTTP reply arrives any new ad is given an empty link.
	 */
	public final void p_RemoveAd(){
		if(this.m_ad!=null){
			m_eventManager.p_RemoveComponent(m_ad);
			m_ad=null;
		}
		if(this.m_closeButton!=null){
			this.m_closeButton=null;
		}
		m_url="";
	}
	public final String p_GetServer(){
		String t_realUrl="";
		// An empty m_server makes the request go to the last received m_url instead of building a
		// query.
		if(m_server.compareTo("")==0){
			t_realUrl=m_url;
		}else{
			String t_platform="android";
			String t_separator="?";
			// Picks "&" when the server string already has a query part, so "lang" is appended
			// rather than opening a second "?".
			if(m_server.indexOf("?",0)!=-1){
				t_separator="&";
			}
			t_realUrl=m_server+t_separator+"lang="+Device.GetLanguage();
			// t_platform is a non-empty constant, so the platform parameter is always added.
			if(t_platform.compareTo("")!=0){
				t_realUrl=t_realUrl+"&platform="+t_platform;
			}
			bb_std_lang.print("URL: "+t_realUrl);
		}
		return t_realUrl;
	}
	public final void p_LoadAds(){
		// Drops the current ad and URL first, so a reply always applies to a clean state.
		p_RemoveAd();
		m_request=new c_HttpRequest().m_HttpRequest_new2("GET",p_GetServer(),this);
		m_request.p_Send();
	}
	public final void p_Init(){
		if(m_eventManager==null){
			bb_std_lang.print("Eventmanger not set for AdProvider");
			bb_std_lang.error("");
		}
		if(m_virtualDisplay==null){
			bb_std_lang.print("VirtualDisplay not set for AdProvider");
			bb_std_lang.error("");
		}
		// The image is loaded only to prove close.png exists; c_Actor loads it again when the
		// close button is built.
		c_Image t_closeImg=bb_graphics.g_LoadImage("close.png",1,c_Image.m_DefaultFlags);
		if(t_closeImg==null){
			bb_std_lang.print("close.png Image not found!");
			bb_std_lang.error("");
		}
		p_LoadAds();
	}
	public final void p_HideAds(){
		m_eventManager.p_RemoveComponent(this);
		m_eventManager.p_RemoveComponent(m_ad);
		m_image=null;
	}
	public final void p_OnPreRender(){
		// Both components are raised before each render, so the ad stays above components
		// registered after it.
		m_eventManager.p_ComponentToFrontInstantly(this);
		m_eventManager.p_ComponentToFrontInstantly(m_ad);
	}
	public final boolean p_ShowFullscreenAd(){
		boolean t_retValue=false;
		int t_currentTime=Device.GetTimestamp();
		// Cooldown of one timestamp unit: with m_lastViewed 100, calls at 100 are refused and
		// calls from 101 on proceed.
		if(this.m_lastViewed+1>t_currentTime){
			bb_std_lang.print("Cooldown not reached yet");
		}else{
			// m_lastAdReceived is the receive time plus one, so an image older than one unit, or
			// none at all, starts a reload; a still-present old image is shown meanwhile.
			if(m_lastAdReceived<t_currentTime || this.m_image==null){
				p_LoadAds();
				m_showFullscreenDelayed=true;
			}
			if(this.m_image!=null){
				m_lastViewed=Device.GetTimestamp();
				// Any earlier ad is unregistered and rebuilt, so only one ad component is
				// registered at a time.
				if(this.m_ad!=null){
					m_eventManager.p_RemoveComponent(m_ad);
					m_ad=null;
				}
				if(this.m_ad==null){
					m_ad=new c_ImwAd().m_ImwAd_new(m_image,(int)(m_virtualDisplay.m_virtualWidth),(int)(m_virtualDisplay.m_virtualHeight));
					m_ad.m_provider=this;
					m_eventManager.p_RegisterComponent(m_ad,"",127);
				}
				bb_std_lang.print("Set url to: "+m_url);
				m_ad.m_url=m_url;
				m_ad.m_trackingPixel=m_trackingPixel;
				m_ad.m_useParentalGate=m_parentalGate;
				m_showFullscreenDelayed=false;
				m_eventManager.p_ComponentToFrontInstantly(this);
				if(m_closeButton==null){
					m_closeButton=new c_Actor().m_Actor_new3("close.png");
				}
				// The close button goes to the ad's top-right corner, inset by half the texture. A
				// box at (0,0) with width 800 and a 64x64 texture gives (768, 32).
				m_closeButton.m_sprite.m_position.m_x=m_ad.m_boundingBox.m_point.m_x+m_ad.m_boundingBox.m_size.m_x-m_closeButton.m_sprite.m_texture.p_Width()/2;
				m_closeButton.m_sprite.m_position.m_y=m_ad.m_boundingBox.m_point.m_y+m_closeButton.m_sprite.m_texture.p_Height()/2;
				m_closeButton.p_UpdateBoundingBox();
				m_ad.m_closeButton=m_closeButton;
				t_retValue=true;
			}else{
				// No image yet: the flag records that a show was wanted while the load is still
				// pending.
				m_showFullscreenDelayed=true;
			}
		}
		return t_retValue;
	}
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		m_image=t_image;
		// Stamp is set one unit ahead; p_ShowFullscreenAd compares it with the current time to
		// judge freshness.
		m_lastAdReceived=Device.GetTimestamp()+1;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request.p_Status()==200){
			bb_std_lang.print(t_request.p_ResponseText());
			String[] t_split=bb_std_lang.split(t_request.p_ResponseText(),";");
			// The reply must have at least two ';' parts, such as "img.png;target": part 0 is the
			// image path and part 1 the click URL. Shorter replies are ignored.
			if(bb_std_lang.length(t_split)>=2){
				m_url=t_split[1];
				bb_std_lang.print("URL is "+m_url);
				bb_asyncloaders.g_LoadImageAsync(t_split[0],1,c_Image.m_DefaultFlags,this);
				// An ad built while the reply was pending had an empty URL, so it receives the new
				// one here.
				if(this.m_ad!=null){
					m_ad.m_url=m_url;
				}
			}
		}
	}
}
