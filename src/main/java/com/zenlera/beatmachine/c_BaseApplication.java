/*
 * Sets up the app's virtual display, scene manager, event handlers and sound manager, and holds
 * normal update and render back while a preloader is loading. p_Init builds five event handlers
 * and registers them, then creates a 1024x768 virtual display that the touch handler's mouse
 * controller shares, and a scene manager tied to the same event manager. p_OnCreate fits the
 * display, adds the sound manager, seeds the random generator and prepares the preloader. m_dw and
 * m_dh keep the device size of the last fit, so p_DoUpdate refits only when the device size
 * changes. Each constructor stores the new object in the static m_instance.
 */
package com.zenlera.beatmachine;

class c_BaseApplication extends c_DefaultApplication{
	c_VirtualDisplay m_virtualDisplay;
	boolean m_keepDisplayRatio;
	c_TouchEventHandler m_touchEventHandler;
	c_UpdateEventHandler m_updateEventHandler;
	c_RenderEventHandler m_renderEventHandler;
	c_KeyEventHandler m_keyEventHandler;
	c_SuspendEventHandler m_suspendEventHandler;
	public final c_BaseApplication m_BaseApplication_new(int t_fps){
		super.m_DefaultApplication_new(t_fps);
		// m_GetInstance returns whichever instance was constructed last.
		c_BaseApplication.m_instance=this;
		return this;
	}
	public final c_BaseApplication m_BaseApplication_new2(){
		super.m_DefaultApplication_new2();
		c_BaseApplication.m_instance=this;
		return this;
	}
	c_SceneManager m_sceneManager;
	/**
	 * Only stores the size; the display is not refit until p_UpdateVirtualDisplay runs.
	 */
	public final void p_SetVirtualSize(int t_w,int t_h){
		m_virtualDisplay.m_virtualWidth=(float)t_w;
		m_virtualDisplay.m_virtualHeight=(float)t_h;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	@Override
	public final void p_Init(){
		super.p_Init();
		m_touchEventHandler=new c_TouchEventHandler().m_TouchEventHandler_new();
		m_updateEventHandler=new c_UpdateEventHandler().m_UpdateEventHandler_new();
		m_renderEventHandler=new c_RenderEventHandler().m_RenderEventHandler_new();
		m_keyEventHandler=new c_KeyEventHandler().m_KeyEventHandler_new();
		m_suspendEventHandler=new c_SuspendEventHandler().m_SuspendEventHandler_new();
		m_eventManager.p_AddEventHandler(m_touchEventHandler);
		m_eventManager.p_AddEventHandler(m_updateEventHandler);
		m_eventManager.p_AddEventHandler(m_renderEventHandler);
		m_eventManager.p_AddEventHandler(m_keyEventHandler);
		m_eventManager.p_AddEventHandler(m_suspendEventHandler);
		m_virtualDisplay=new c_VirtualDisplay().m_VirtualDisplay_new(1024,768);
		// The mouse controller gets the same display object, so a later refit also changes how
		// touches are mapped.
		m_touchEventHandler.m_mouseController.m_virtualDisplay=m_virtualDisplay;
		m_sceneManager=new c_SceneManager().m_SceneManager_new();
		m_sceneManager.m_eventManager=m_eventManager;
		m_eventManager.p_RegisterComponent(m_virtualDisplay,"",127);
		m_eventManager.p_RegisterComponent(m_sceneManager,"",127);
		this.p_SetVirtualSize(1024,768);
		m_keepDisplayRatio=true;
	}
	/**
	 * Stores the current device size so p_DoUpdate can detect a change, then fits either keeping
	 * the ratio (using m_overlap) or stretching.
	 */
	public final void p_UpdateVirtualDisplay(){
		this.m_dw=bb_app.g_DeviceWidth();
		this.m_dh=bb_app.g_DeviceHeight();
		if(m_keepDisplayRatio){
			m_virtualDisplay.p_AutoFitAndKeepRatio(this.m_overlap);
		}else{
			m_virtualDisplay.p_AutoFit();
		}
	}
	int m_dw;
	int m_dh;
	boolean m_overlap;
	@Override
	public final void p_DoUpdate(){
		if(m_preloader.m_resourcesToLoad>0){
			m_preloader.p_OnUpdate();
		}
		// refit the virtual display whenever the device size changes
		if(m_dw!=bb_app.g_DeviceWidth() || m_dh!=bb_app.g_DeviceHeight()){
			this.p_UpdateVirtualDisplay();
		}
		// The base update, and with it scene logic, is skipped while the preloader is loading.
		if(!m_preloader.p_IsLoading()){
			super.p_DoUpdate();
		}
	}
	c_Image m_cachedImage;
	@Override
	public final int p_OnCreate(){
		this.p_UpdateVirtualDisplay();
		super.p_OnCreate();
		m_soundManager=new c_SoundManager().m_SoundManager_new();
		m_eventManager.p_RegisterComponent(m_soundManager,"",127);
		// Seed is date field 5 times 1000 plus field 6, e.g. 30 and 250 give 30250.
		bb_random.g_Seed=bb_app.g_GetDate2()[5]*1000+bb_app.g_GetDate2()[6];
		// A 0x0 virtual size falls back to the device size, stretched without keeping the ratio.
		if(m_virtualDisplay.m_virtualWidth==(float)0 && m_virtualDisplay.m_virtualHeight==(float)0){
			m_virtualDisplay.m_virtualWidth=(float)(bb_app.g_DeviceWidth());
			m_virtualDisplay.m_virtualHeight=(float)(bb_app.g_DeviceHeight());
			m_keepDisplayRatio=false;
			this.m_overlap=false;
			this.p_UpdateVirtualDisplay();
		}
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		// Sized to the device at creation; a later resize does not recreate it.
		m_cachedImage=bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),1,c_Image.m_DefaultFlags);
		if(m_preloader!=null){
			m_preloader.p_Init();
		}
		return 0;
	}
	@Override
	public final int p_OnResume(){
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		// The device size may differ after resume, so the display is refit.
		this.p_UpdateVirtualDisplay();
		return super.p_OnResume();
	}
	c_Preloader m_preloader=new c_Preloader().m_Preloader_new();
	c_Image m_loader;
	int m_preloadCount;
	@Override
	public final int p_OnLoading(){
		if(m_preloader.m_resourcesToLoad>0){
			m_preloader.p_OnRender();
		}else{
			// Once no resources remain, a screen snapshot is taken once and reused, dimmed by a
			// 40% black rectangle, with the loader drawn at 2x scale, centred horizontally and two
			// loader heights above the bottom.
			if(m_loader!=null){
				if(m_preloader.m_background==null){
					m_preloader.m_background=bb_preloader.g_SnapshotScreen();
				}
				bb_graphics.g_DrawImage(m_preloader.m_background,(float)0,(float)0,0);
				bb_graphics.g_SetColor((float)0,(float)0,(float)0);
				bb_graphics.g_SetAlpha((float)0.4);
				bb_graphics.g_DrawRect((float)0,(float)0,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
				bb_graphics.g_SetColor((float)255,(float)255,(float)255);
				bb_graphics.g_SetAlpha((float)1);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate((float)(bb_app.g_DeviceWidth()/2),(float)(bb_app.g_DeviceHeight()-m_loader.p_Height()*2));
				bb_graphics.g_Scale((float)(2),(float)(2));
				// the loader animation only shows after a few loading frames
				m_preloadCount=bb_math.g_Clamp(m_preloadCount+1,0,3);
				if(m_preloadCount>=3){
					// Frame index steps every 100 ms and wraps, e.g. 8 frames at 1250 ms gives 12
					// % 8 = 4.
					bb_graphics.g_DrawImage(m_loader,(float)0,(float)0,((bb_app.g_Millisecs()/100))%m_loader.p_Frames());
				}
				bb_graphics.g_PopMatrix();
			}
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		if(m_preloader.p_IsLoading()){
			m_preloader.p_OnRender();
		}else{
			// Resetting here means the next loading phase waits three frames again before the
			// loader shows.
			m_preloadCount=0;
			m_preloader.p_Reset();
			super.p_OnRender();
		}
		return 0;
	}
	static c_BaseApplication m_instance;
	public static c_BaseApplication m_GetInstance(){
		return m_instance;
	}
	/**
	 * Static, so one sound manager is shared; it is replaced each time p_OnCreate runs.
	 */
	static c_SoundManager m_soundManager;
}
