package com.zenlera.beatmachine;

/**
 * Image cache by name. Preloads load asynchronously and are counted into the app's preloader,
 * which finishes when they are all in.
 */
class c_FairlightResourceManager implements c_IOnLoadImageComplete{
	static c_FairlightResourceManager m_instance;
	c_StringMap m_images=(new c_StringMap()).m_StringMap_new();
	public final c_FairlightResourceManager m_FairlightResourceManager_new(){
		return this;
	}
	public static c_FairlightResourceManager m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_FairlightResourceManager()).m_FairlightResourceManager_new();
		}
		return m_instance;
	}
	// A name not cached yet is loaded now; null when the file is missing.
	public static c_Image m_GetImage(String t_name,int t_frames,int t_flags){
		c_Image t_image=(c_Image)m_GetInstance().m_images.p_Get(t_name);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage(t_name,t_frames,t_flags);
			if(t_image!=null){
				m_instance.m_images.p_Set4(t_name,t_image);
			}
		}
		return t_image;
	}
	public final boolean p_Queue(String t_name){
		if(m_images.p_Get(t_name)!=null){
			return false;
		}
		c_BaseApplication.m_GetInstance().m_preloader.m_resourcesToLoad+=1;
		return true;
	}
	public static void m_PreloadImage(String t_name,int t_frames,int t_flags){
		if(m_GetInstance().p_Queue(t_name)){
			bb_asyncloaders.g_LoadImageAsync(t_name,t_frames,t_flags,m_instance);
		}
	}
	public static void m_PreloadImage2(String t_name,int t_w,int t_h,int t_frames,int t_flags){
		if(m_GetInstance().p_Queue(t_name)){
			bb_asyncloader.g_LoadImageFramesAsync(t_name,t_w,t_h,t_frames,t_flags,m_instance);
		}
	}
	// A failed load still counts, so the preloader can finish.
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		if(t_image!=null){
			m_images.p_Set4(t_path,t_image);
		}
		c_BaseApplication.m_GetInstance().m_preloader.m_resourcesLoaded+=1;
	}
}
