/*
 * Describes frames cut from one surface: their width, height, frame count, flags and a handle
 * offset. p_FrameX and p_FrameY give a frame's top-left pixel on that surface.
 */
package com.zenlera.beatmachine;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	int m_frames=0;
	int m_flags=0;
	float m_tx=0.0f;
	float m_ty=0.0f;
	public final c_Image m_Image_new(){
		return this;
	}
	// Frames of t_width x t_height, read left to right and wrapping to the next row at the surface edge.
	public final c_Image p_Init(gxtkSurface t_surf,int t_width,int t_height,int t_nframes,int t_iflags){
		m_surface=t_surf;
		m_width=t_width;
		m_height=t_height;
		m_frames=t_nframes;
		m_flags=t_iflags;
		// flag 2 = MidHandle
		if((m_flags&2)!=0){
			p_SetHandle((float)(m_width)/2.0f,(float)(m_height)/2.0f);
		}
		return this;
	}
	public final int p_PerRow(){
		// A width below 1 gives 0 frames per row, which also keeps the division by zero out.
		if(m_width<1){
			return 0;
		}
		return m_surface.Width()/m_width;
	}
	public final int p_FrameX(int t_frame){
		// E.g. a 256-pixel-wide surface with 64x32 frames holds 4 per row, so frame 5 sits at x =
		// 5%4*64 = 64 and y = 5/4*32 = 32; with no whole frame per row, both give 0.
		int t_perRow=p_PerRow();
		if(t_perRow<1){
			return 0;
		}
		return t_frame%t_perRow*m_width;
	}
	public final int p_FrameY(int t_frame){
		int t_perRow=p_PerRow();
		if(t_perRow<1){
			return 0;
		}
		return t_frame/t_perRow*m_height;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	public final void p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
	}
	public final void p_Discard(){
		// Nulling the surface makes a second p_Discard do nothing.
		if(m_surface!=null){
			m_surface.Discard();
			m_surface=null;
		}
	}
}
