package com.zenlera.beatmachine;

// Config (ini file, or an HTTP reply of the same lines): [general] enabled=0 turns all ads off (default on).
class c_AdManager implements c_Updateable,c_IOnHttpRequestComplete{
	static c_AdManager m_instance;
	c_StringMap7 m_providers=(new c_StringMap7()).m_StringMap_new();
	boolean m_enabled=true;
	boolean m_disabled=false;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	// Created once; later calls return the same manager.
	public static c_AdManager m_Init(String t_path){
		if(m_instance==null){
			m_instance=(new c_AdManager()).m_AdManager_new();
			c_IniReader t_config=c_IniReader.m_Load(t_path);
			if(t_config.p_GetSection("general")!=null){
				c_Enumerator13 t_=t_config.p_GetSection("general").m_keys.p_ObjectEnumerator();
				while(t_.p_HasNext()){
					c_IniKey t_key=t_.p_NextObject();
					m_instance.p_SetConfig(t_key.m_name,t_key.m_value);
				}
			}
			c_ImwAdProvider t_imw=(new c_ImwAdProvider()).m_ImwAdProvider_new();
			m_instance.m_providers.p_Set10("imw",t_imw);
			t_imw.p_Init();
		}
		return m_instance;
	}
	public final void p_SetConfig(String t_key,String t_value){
		if(t_key.toLowerCase().compareTo("enabled")==0){
			m_enabled=t_value.trim().compareTo("0")!=0;
		}
	}
	public final void p_UpdateConfigFile(String t_url){
		if(t_url.compareTo("")!=0){
			(new c_HttpRequest()).m_HttpRequest_new2("GET",t_url,this).p_Send();
		}
	}
	// The reply holds key=value lines as in the ini file; section and comment lines are skipped.
	public final void p_OnHttpRequestComplete(c_HttpRequest t_request){
		if(t_request.p_Status()!=200){
			return;
		}
		String[] t_lines=bb_std_lang.split(bb_std_lang.replace(t_request.p_ResponseText(),"\r","\n"),"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i].trim();
			int t_eq=t_line.indexOf("=");
			if(t_eq>0 && !t_line.startsWith("[") && !t_line.startsWith(";")){
				p_SetConfig(t_line.substring(0,t_eq).trim(),t_line.substring(t_eq+1).trim());
			}
		}
	}
	public final void p_DisableAds(){
		m_disabled=true;
	}
	public final void p_ShowFullscreen(){
		if(m_disabled || !m_enabled){
			return;
		}
		c_ValueEnumerator2 t_=m_providers.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_FullscreenAd t_ad=bb_std_lang.as(c_FullscreenAd.class,t_.p_NextObject());
			if(t_ad!=null && t_ad.p_ShowFullscreenAd()){
				return;
			}
		}
	}
	// An ad asked for before its image arrived is shown once the image is in.
	public final void p_OnUpdate2(float t_delta){
		if(m_disabled || !m_enabled){
			return;
		}
		c_ImwAdProvider t_imw=bb_std_lang.as(c_ImwAdProvider.class,m_providers.p_Get("imw"));
		if(t_imw.m_showFullscreenDelayed && t_imw.m_image!=null){
			t_imw.p_ShowFullscreenAd();
		}
	}
}
