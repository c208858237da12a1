/*
 * Static 2D drawing helpers keep colour, alpha, scissor and an affine matrix in the shared
 * g_context and pass them on to a gxtkGraphics device. Image loaders wrap device surfaces as
 * c_Image frames, and a strip split by frame count is cut into equal cells side by side. Draw
 * calls run p_Validate on the context first, then hand untransformed coordinates to
 * g_renderDevice. Colour, alpha, scissor, clear and draw calls use g_renderDevice, so they belong
 * between g_BeginRender and g_EndRender. Matrix push and pop use a growable float stack that holds
 * six values per entry.
 */
package com.zenlera.beatmachine;

class bb_graphics{
	/**
	 * Used for loading and creating surfaces at any time; g_BeginRender copies it into
	 * g_renderDevice.
	 */
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	// Set only between g_BeginRender and g_EndRender.
	static gxtkGraphics g_renderDevice;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	/**
	 * Each frame is the surface width divided by t_frameCount and the full height, e.g. a 960x10
	 * strip with 96 frames gives 10x10 frames; returns null when the surface cannot be loaded.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init(t_surf,t_surf.Width()/t_frameCount,t_surf.Height(),t_frameCount,t_flags);
		}
		return null;
	}
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init(t_surf,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
		}
		return null;
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frameCount,int t_flags){
		// One surface holds all frames side by side, the same layout that g_LoadImage slices.
		gxtkSurface t_surf=g_device.CreateSurface(t_width*t_frameCount,t_height);
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init(t_surf,t_width,t_height,t_frameCount,t_flags);
		}
		return null;
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	// Device pixels; the matrix does not apply.
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 1 unless the matrix is exactly identity; the device is not updated here,
		// and m_matDirty marks the change for the p_Validate that draw calls make.
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0;
		g_context.m_matDirty=1;
		return 0;
	}
	public static float[] g_GetMatrix(){
		// A fresh array in the order ix, iy, jx, jy, tx, ty, the same argument order g_SetMatrix
		// takes.
		return new float[]{g_context.m_ix,g_context.m_iy,g_context.m_jx,g_context.m_jy,g_context.m_tx,g_context.m_ty};
	}
	public static int g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		// A full stack doubles in length, e.g. a 12-float stack holding two entries grows to 24 on
		// the third push.
		if(t_sp==g_context.m_matrixStack.length){
			g_context.m_matrixStack=java.util.Arrays.copyOf(g_context.m_matrixStack,t_sp*2);
		}
		g_context.m_matrixStack[t_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[t_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[t_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[t_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[t_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		int t_sp=g_context.m_matrixSp-6;
		float[] t_m=g_context.m_matrixStack;
		// Restores through g_SetMatrix so m_tformed and the dirty flag are recomputed for the
		// popped matrix.
		g_SetMatrix(t_m[t_sp+0],t_m[t_sp+1],t_m[t_sp+2],t_m[t_sp+3],t_m[t_sp+4],t_m[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	// Multiplies the given matrix onto the current one (the new transform applies first).
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// Example: current matrix is a translation by (10,0); g_Scale(2,2) gives ix2=2, jy2=2,
		// tx2=10, so the local point (1,0) lands at x=12.
		float t_ix2=t_ix*t_c.m_ix+t_iy*t_c.m_jx;
		float t_iy2=t_ix*t_c.m_iy+t_iy*t_c.m_jy;
		float t_jx2=t_jx*t_c.m_ix+t_jy*t_c.m_jx;
		float t_jy2=t_jx*t_c.m_iy+t_jy*t_c.m_jy;
		float t_tx2=t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx;
		float t_ty2=t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	// Degrees, counter-clockwise on screen.
	public static int g_Rotate(float t_angle){
		// Example: 90 degrees gives c=0, s=1, so ix=0, iy=-1 and the local x axis maps to screen
		// -y.
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		// Validate first so a matrix or other state changed since the last draw reaches the device
		// before drawing.
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_context.p_Validate();
		// Subtracting the image handle puts the handle at (x,y); the source is the chosen frame's
		// cell, and the matrix is applied by the device.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_image.p_FrameX(t_frame),t_image.p_FrameY(t_frame),t_image.m_width,t_image.m_height);
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Each call applies before the current matrix, so a frame point is shifted by the handle,
		// then scaled, rotated and moved to (x,y); the pop restores the caller's matrix.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_image.p_FrameX(t_frame),t_image.p_FrameY(t_frame),t_image.m_width,t_image.m_height);
		g_PopMatrix();
		return 0;
	}
	// The source rectangle is relative to the frame.
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_srcX+t_image.p_FrameX(t_frame),t_srcY+t_image.p_FrameY(t_frame),t_srcWidth,t_srcHeight);
		return 0;
	}
	// Fixed-width default font: frame n is character 32+n. Drawing is skipped when mojo_font.png is missing.
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		c_GraphicsContext t_c=g_context;
		if(t_c.m_font==null && t_c.m_firstChar==0){
			// loaded once; m_firstChar marks the attempt
			t_c.m_defaultFont=g_LoadImage("mojo_font.png",96,c_Image.m_DefaultFlags);
			t_c.m_font=t_c.m_defaultFont;
			t_c.m_firstChar=32;
		}
		if(t_c.m_font==null){
			return 0;
		}
		int t_w=t_c.m_font.p_Width();
		int t_h=t_c.m_font.p_Height();
		// Alignment shifts by a floored fraction of the text size, e.g. an 8px font, "abc" and
		// xalign 0.5 move x left by 12.
		t_x-=(float)Math.floor((float)(t_w*t_text.length())*t_xalign);
		t_y-=(float)Math.floor((float)(t_h)*t_yalign);
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			// Codes below m_firstChar or past the last frame are skipped, e.g. '!' (33) draws
			// frame 1.
			int t_ch=(int)t_text.charAt(t_i)-t_c.m_firstChar;
			if(t_ch>=0 && t_ch<t_c.m_font.p_Frames()){
				g_DrawImage(t_c.m_font,t_x+(float)(t_i*t_w),t_y,t_ch);
			}
		}
		return 0;
	}
	// Called by the game delegate around each render: resets the state and pushes it to the device.
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// The stack is emptied each frame, so pushes left unbalanced in an earlier frame do not
		// carry over; colours use a 0-255 scale.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_context.m_blend=0;
		g_renderDevice.SetBlend(0);
		// The scissor starts out covering the whole device.
		g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
		return 0;
	}
	public static int g_EndRender(){
		// From here until the next g_BeginRender, colour, alpha, scissor, clear and draw calls
		// must not be made.
		g_renderDevice=null;
		return 0;
	}
}
