package com.zenlera.beatmachine;

class bb_preloader{
	static c_Transition g_transitionLoaderBar;
	// Pixels cannot be read back, so the snapshot is a blank image of the device size.
	public static c_Image g_SnapshotScreen(){
		return bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),1,c_Image.m_DefaultFlags);
	}
	// A bar filled by t_progress that slides up from the bottom edge as t_stateProgress goes 0->1;
	// t_y < 0 puts it at its default height.
	public static void g_RenderLoaderBar(float t_progress,float t_stateProgress,float t_y){
		float t_w=(float)(bb_app.g_DeviceWidth());
		float t_h=(float)(bb_app.g_DeviceHeight());
		float t_barW=t_w*0.6f;
		float t_barH=t_h/40.0f;
		if(t_y<.0f){
			t_y=t_h-t_barH*4.0f;
		}
		t_y+=(1.0f-g_transitionLoaderBar.p_Calculate(t_stateProgress))*(t_h-t_y);
		bb_graphics.g_SetColor(64.0f,64.0f,64.0f);
		bb_graphics.g_DrawRect((t_w-t_barW)/2.0f,t_y,t_barW,t_barH);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawRect((t_w-t_barW)/2.0f,t_y,t_barW*t_progress,t_barH);
	}
}
