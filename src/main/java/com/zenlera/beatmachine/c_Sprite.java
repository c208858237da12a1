/*
 * Each of the three constructors obtains an image and then calls p_InitTexture to centre its
 * handle. The file-based constructors read from the resource manager cache when the static flag is
 * set and otherwise load the file directly. p_OnRender then draws the image with the sprite's
 * colour, alpha, rotation, zoom and frame, and afterwards resets alpha to 1 and colour to white.
 */
package com.zenlera.beatmachine;

/**
 * A texture drawn at its position (the handle is the frame centre) with zoom, rotation, alpha,
 * colour and frame.
 */
class c_Sprite implements c_Renderable{
	// When set, file-named sprites take their image from the c_FairlightResourceManager cache.
	static boolean m_fairlightResourceManagerEnabled;
	c_Image m_texture=null;
	String m_filename="";
	c_Vector2D m_position=(new c_Vector2D()).m_Vector2D_new(.0f,.0f);
	c_Vector2D m_zoom=(new c_Vector2D()).m_Vector2D_new(1.0f,1.0f);
	float m_frame=.0f;
	float m_alpha=1.0f;
	float m_rotation=.0f;
	c_Color m_color=(new c_Color()).m_Color_new(255,255,255);
	boolean m_visible=true;
	boolean m_autoScaleBG=false;
	public final c_Sprite m_Sprite_new(String t_file,int t_w,int t_h,int t_frames){
		m_filename=t_file;
		if(m_fairlightResourceManagerEnabled){
			m_texture=c_FairlightResourceManager.m_GetImage(t_file,t_frames,c_Image.m_DefaultFlags);
		}else{
			m_texture=bb_graphics.g_LoadImage2(t_file,t_w,t_h,t_frames,c_Image.m_DefaultFlags);
		}
		p_InitTexture();
		return this;
	}
	public final c_Sprite m_Sprite_new2(String t_file){
		m_filename=t_file;
		if(m_fairlightResourceManagerEnabled){
			m_texture=c_FairlightResourceManager.m_GetImage(t_file,1,c_Image.m_DefaultFlags);
		}else{
			m_texture=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		}
		p_InitTexture();
		return this;
	}
	public final c_Sprite m_Sprite_new4(c_Image t_image){
		m_texture=t_image;
		p_InitTexture();
		return this;
	}
	public final void p_InitTexture(){
		// A missing image is reported through bb_std_lang.error together with m_filename.
		if(m_texture==null){
			bb_std_lang.error("Image not found: "+m_filename);
		}
		// With the handle at the centre, m_position marks the frame centre and rotation turns
		// about it; a 64x32 image gets handle (32,16).
		m_texture.p_SetHandle((float)(m_texture.p_Width())/2.0f,(float)(m_texture.p_Height())/2.0f);
	}
	/**
	 * Sets the horizontal zoom so the drawn width is t_w pixels; 128 on a 64-wide texture gives
	 * zoom 2.
	 */
	public final void p_SetWidthInPixel(float t_w){
		m_zoom.m_x=t_w/(float)(m_texture.p_Width());
	}
	public final void p_SetHeightInPixel(float t_h){
		m_zoom.m_y=t_h/(float)(m_texture.p_Height());
	}
	public final void p_OnRender(){
		if(!m_visible){
			return;
		}
		float t_sx=m_zoom.m_x;
		float t_sy=m_zoom.m_y;
		if(m_autoScaleBG){
			// Covers the whole device, letterbox bars included, keeping the image's ratio.
			c_VirtualDisplay t_vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
			// The larger ratio wins so both axes are covered; device 1024x768, display zoom 1 and
			// a 512x512 image give max(2,1.5)=2.
			t_sx=bb_math.g_Max2((float)(bb_app.g_DeviceWidth())/t_vd.m_zoomX/(float)(m_texture.p_Width()),(float)(bb_app.g_DeviceHeight())/t_vd.m_zoomY/(float)(m_texture.p_Height()));
			t_sy=t_sx;
		}
		m_color.p_Set2();
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage2(m_texture,m_position.m_x,m_position.m_y,m_rotation,t_sx,t_sy,(int)(m_frame));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
