/*
 * Tracks resource loading and draws a loading screen with a progress bar. m_state moves from 0
 * (idle) to 1 (loading, bar fades in) to 2 (everything loaded, bar fades out) to 3 (done). It
 * advances only inside p_OnRender, which must therefore be called every frame. m_progress is the
 * loaded share of the queued resources. When loading is done, the preloader resets, counts the
 * finished load and calls the completion callback.
 */
package com.zenlera.beatmachine;

class c_Preloader
{	
	int m_resourcesToLoad;
	int m_resourcesLoaded;
	c_Image m_background;
	int m_state;
	float m_stateProgress;
	float m_progress;
	boolean m_active;

	int m_loaderCount;	
	c_OnLoadingComplete m_loadingCompleteCallback;

	public c_Preloader()
	{
		m_resourcesToLoad = 0;
		m_resourcesLoaded = 0;
		m_background = null;
		// m_Preloader_new resets this to 0 through p_Reset.
		m_state = 1;
		m_stateProgress = 0.0f;
		m_progress = 0.0f;
		m_active = true;
		
		m_loaderCount = 0;	
		m_loadingCompleteCallback = null;
	}
	
	public final void p_Reset()
	{
		m_resourcesToLoad = 0;
		m_resourcesLoaded = 0;
		m_background = null;
		m_state = 0;
		m_stateProgress = 0.0f;
		m_progress = 0.0f;				
	}	
	
	public c_Preloader m_Preloader_new()
	{
		p_Reset();
		return this;
	}
	
	public void p_Init()
	{	
		
	}
	
	public void p_OnUpdate()
	{
		
	}
	
	public final boolean p_IsDone()
	{
		return (m_state == 3);
	}
	
	public final void p_OnRender()
	{
		if (m_resourcesToLoad > 0 && m_state == 0) {
			m_state = 1;
		}
		
		if (m_resourcesLoaded >= m_resourcesToLoad && m_state == 1) {
			m_state = 2;
		}

		if(m_state == 1) {
			// Moves 0.025 per frame, so a full fade takes 40 frames.
			m_stateProgress = bb_math.g_Clamp2((m_stateProgress + 0.025f), 0.0f, 1.0f);			
		}
		else {
			if (m_state == 2) {
				m_stateProgress = bb_math.g_Clamp2((m_stateProgress - 0.025f), 0.0f, 1.0f);
				if (m_stateProgress == 0) {
					m_state = 3;					
				}
			}
		}
		
		if(m_resourcesToLoad > 0) {
			// For example, 3 of 4 loaded gives 0.75.
			m_progress = bb_math.g_Clamp2(((float)m_resourcesLoaded / (float)m_resourcesToLoad), 0.0f, 1.0f);	
		}
		else {
			m_progress = 1.0f;	
		}
		
		if(m_active) {
			// From the second load on, a snapshot of the screen is used as the backdrop instead of
			// black.
			if(m_background == null && m_loaderCount > 0) {
				m_background = bb_preloader.g_SnapshotScreen();
			}
			
			if(m_background != null) {
				bb_graphics.g_DrawImage(m_background, 0.0f, 0.0f, 0);
			}
			else {
				bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
				bb_graphics.g_DrawRect(0.0f, 0.0f, (float)bb_app.g_DeviceWidth(), (float)bb_app.g_DeviceHeight());
				bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			}
			
			bb_preloader.g_RenderLoaderBar(m_progress, m_stateProgress, -1.0f);
		}
		
		if (p_IsDone()) {
			m_loaderCount++;
			// Reset runs before the callback, so counts the callback sets are kept for the next
			// load.
			p_Reset();
			if (m_loadingCompleteCallback != null) {
				m_loadingCompleteCallback.p_OnLoadingComplete();				
			}
			m_background = null;
		}
	}
	
	public final boolean p_IsLoading()
	{
		// True in every state except idle, or whenever resources are queued.
		return (m_state != 0 || m_resourcesToLoad > 0);
	}
	
	
}
