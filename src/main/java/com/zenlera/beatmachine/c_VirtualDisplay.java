/*
 * Maps a fixed virtual resolution onto the device screen. A fit method sets the zoom and offsets.
 * p_OnPreRender clears the screen, pushes the offset, scale and rotation transform, and clips to
 * the virtual area. p_OnPostRender restores full-device clipping and pops that matrix, so the two
 * calls must be paired around each frame's drawing. p_TranslateX and p_TranslateY convert device
 * coordinates, such as touches, back into virtual ones.
 */
package com.zenlera.beatmachine;

class c_VirtualDisplay implements c_IOnPreRender,c_IOnPostRender{
	float m_virtualWidth=.0f;
	float m_virtualHeight=.0f;
	float m_zoomX=.0f;
	float m_zoomY=.0f;
	float m_rotation=.0f;
	boolean m_overscan=false;
	float m_offsetX=.0f;
	float m_offsetY=.0f;
	c_Color m_clearColor=null;
	public c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height){
		this.m_zoomX=1.0f;
		this.m_zoomY=1.0f;
		this.m_rotation=.0f;
		this.m_virtualWidth=(float)t_width;
		this.m_virtualHeight=(float)t_height;
		this.m_overscan=false;
		return this;
	}
	public void p_AutoFitAndKeepRatio(boolean t_overlap){
		float t_dRatio=(float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth();
		float t_vRatio=m_virtualHeight/m_virtualWidth;
		// For example, a 480x800 virtual screen on a 1080x2400 device has ratios 1.67 and 2.22.
		// The zoom is then 2.25, taken from the width, and the 600 leftover pixels are split so
		// offsetY is 300. With t_overlap the height always drives the zoom, which here gives 3 and
		// offsetX -180, cropping the sides.
		if(t_dRatio>t_vRatio && !t_overlap){
			m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
			m_zoomY=m_zoomX;
			m_offsetX=.0f;
			m_offsetY=((float)bb_app.g_DeviceHeight()-m_virtualHeight*m_zoomX)/2.0f;
		}else{
			m_zoomX=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
			m_zoomY=m_zoomX;
			m_offsetX=((float)bb_app.g_DeviceWidth()-m_virtualWidth*m_zoomX)/2.0f;
			m_offsetY=.0f;
		}
	}
	/**
	 * Stretches each axis on its own to fill the device, so the aspect ratio is not kept.
	 */
	public void p_AutoFit(){
		m_zoomX=(float)bb_app.g_DeviceWidth()/m_virtualWidth;
		m_zoomY=(float)bb_app.g_DeviceHeight()/m_virtualHeight;
		m_offsetX=.0f;
		m_offsetY=.0f;
	}
	/**
	 * Inverts the offset and zoom but not the rotation. For example, with offset 300 and zoom
	 * 2.25, device y 525 maps to virtual 100.
	 */
	public float p_TranslateX(float t_x){
		return (t_x-m_offsetX)/m_zoomX;
	}
	public float p_TranslateY(float t_y){
		return (t_y-m_offsetY)/m_zoomY;
	}
	/**
	 * With overscan on, no clip is set, so drawing can spill into the letterbox bars.
	 */
	public void p_ResetDefaultScissor(){
		if(!m_overscan){
			bb_graphics.g_SetScissor(m_offsetX,m_offsetY,m_virtualWidth*m_zoomX,m_virtualHeight*m_zoomY);
		}
	}
	/**
	 * After the offset and scale, the rotation is applied about the virtual centre by translating
	 * there, rotating, and translating back.
	 */
	public void p_PushMatrix(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_offsetX,m_offsetY);
		bb_graphics.g_Scale(m_zoomX,m_zoomY);
		bb_graphics.g_Translate(m_virtualWidth/2.0f,m_virtualHeight/2.0f);
		bb_graphics.g_Rotate(m_rotation);
		bb_graphics.g_Translate(-m_virtualWidth/2.0f,-m_virtualHeight/2.0f);
	}
	public void p_OnPreRender(){
		if(m_clearColor!=null){
			m_clearColor.p_Clear();
		}
		p_PushMatrix();
		p_ResetDefaultScissor();
	}
	public void p_PopMatrix(){
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Widens the scissor back to the whole device before the matrix pop, undoing
	 * p_ResetDefaultScissor for drawing done outside the virtual display.
	 */
	public void p_OnPostRender(){
		if(!m_overscan){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		}
		p_PopMatrix();
	}
}
