/*
 * Links the host game loop to the app. StartGame installs the graphics, audio and input devices
 * before it calls the app's p_OnCreate. The later callbacks pass suspend, resume, update, render,
 * key and touch events on to bb_app.g__app and the input device.
 */
package com.zenlera.beatmachine;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics=null;
	gxtkAudio m__audio=null;
	c_InputDevice m__input=null;
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public void StartGame(){
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=(new c_InputDevice()).m_InputDevice_new();
		bb_input.g_device=m__input;
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public void SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public void ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// p_BeginUpdate and p_EndUpdate bracket both the app's p_OnUpdate and the async callbacks,
		// so both see the same input state.
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		// pumped here, not by the app: the app skips its own update while the preloader waits for loads
		bb_asyncevent.g_UpdateAsyncEvents();
		m__input.p_EndUpdate();
	}
	public void RenderGame(){
		int t_mode=m__graphics.BeginRender();
		// A zero mode still calls the app's render or loading method, but skips the bb_graphics
		// begin and end calls.
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		// Mode 2 calls p_OnLoading in place of p_OnRender.
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// 416 = KEY_BACK
		if(t_event==1 && t_data==416){
			bb_app.g__app.p_OnBack();
		}
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y,float t_force,float t_maxForce){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y,t_force,t_maxForce);
	}
}
