/*
 * Implements a toggle button whose state is the sprite's frame index. Each touch moves to the next
 * frame and wraps to 0. It then plays a click, writes the frame to an internal file named by
 * m_presetFileName, and reports the new frame to m_callback. p_Start reads that file back, so
 * m_presetFileName must be set before the button starts.
 */
package com.zenlera.beatmachine;

class c_CheckboxButton extends c_Actor implements c_IOnTouchHit{
	String m_presetFileName="";
	c_SoundManager m_soundManager=null;
	public final c_CheckboxButton m_CheckboxButton_new(String t_file){
		super.m_Actor_new6();
		c_Image t_tmpImage=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		if(t_tmpImage==null){
			bb_std_lang.error("Image not found: "+t_file);
		}
		// The image holds two frames side by side, so each frame is half its width.
		m_sprite=new c_Sprite().m_Sprite_new(t_file,t_tmpImage.p_Width()/2,t_tmpImage.p_Height(),2);
		p_Init();
		return this;
	}
	public final c_CheckboxButton m_CheckboxButton_new2(String t_file,int t_w,int t_h,int t_frames){
		super.m_Actor_new6();
		c_Image t_tmpImage=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		if(t_tmpImage==null){
			bb_std_lang.error("Image not found: "+t_file);
		}
		m_sprite=new c_Sprite().m_Sprite_new(t_file,t_w,t_h,t_frames);
		p_Init();
		return this;
	}
	public final c_CheckboxButton m_CheckboxButton_new3(c_Image t_img){
		super.m_Actor_new6();
		m_sprite=new c_Sprite().m_Sprite_new4(t_img);
		p_Init();
		return this;
	}
	static c_StringMap5 m_localState;
	public final c_CheckboxButton m_CheckboxButton_new4(){
		super.m_Actor_new6();
		return this;
	}
	public void p_Start(){
		// The saved state lives in the file that p_SaveState writes.
		p_LoadState();
	}
	/**
	 * A missing file or a stored frame past the last frame both give frame 0.
	 */
	public final void p_LoadState(){
		c_FileStream t_file=c_FileStream.m_Open("monkey://internal/"+m_presetFileName,"r");
		m_sprite.m_frame=0.0f;
		if(t_file!=null){
			m_sprite.m_frame=(float)(t_file.p_ReadInt());
			t_file.p_Close();
			if(m_sprite.m_frame>=(float)(m_sprite.m_texture.p_Frames())){
				m_sprite.m_frame=0.0f;
			}
		}
	}
	/**
	 * Frame 0 means checked, so in a two-frame sprite frame 1 means unchecked.
	 */
	public final boolean p_IsChecked(){
		return m_sprite.m_frame==0.0f;
	}
	public final void p_SaveState(){
		c_FileStream t_file=c_FileStream.m_Open("monkey://internal/"+m_presetFileName,"w");
		if(t_file!=null){
			t_file.p_WriteInt((int)(m_sprite.m_frame));
			t_file.p_Close();
		}
	}
	c_CheckboxCallback m_callback=null;
	/**
	 * With two frames the state goes 0, 1, 0; it is saved before the callback runs, so the
	 * listener sees the saved value.
	 */
	public void p_OnTouchHit(c_TouchEvent t_touchEvent){
		m_sprite.m_frame+=1.0f;
		if(m_sprite.m_frame>=(float)(m_sprite.m_texture.p_Frames())){
			m_sprite.m_frame=0.0f;
		}
		m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
		p_SaveState();
		if(m_callback!=null){
			m_callback.p_OnChange((int)(m_sprite.m_frame));
		}
	}
}
