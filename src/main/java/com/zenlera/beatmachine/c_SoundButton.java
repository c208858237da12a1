package com.zenlera.beatmachine;

class c_SoundButton extends c_CheckboxButton{
	String m_soundFile="";
	float m_soundVolume=1.0f;
	/**
	 * Loads the on/off state from soundOnOff.dat instead of the base class default.
	 */
	public c_SoundButton m_SoundButton_new(String t_file){
		super.m_CheckboxButton_new(t_file);
		m_presetFileName="soundOnOff.dat";//default load the sound setting from this file
		return this;
	}
	/**
	 * This constructor leaves the preset file name empty.
	 */
	public c_SoundButton m_SoundButton_new2(){
		super.m_CheckboxButton_new4();
		return this;
	}
	//restore the state of the checkbutton to saved state and play the music if the sound was stored as on
	public void p_Start(){
		p_LoadState();
		if(this.p_IsChecked()){
			this.m_soundManager.p_LoadAndPlayMusic(this.m_soundFile,this.m_soundVolume,1);
		}
	}
	public void p_OnTouchHit(c_TouchEvent t_touchEvent){
		super.p_OnTouchHit(t_touchEvent);
		//start/ stop the music depending on the button state
		if(this.p_IsChecked()){
			// Does nothing while music is already playing, because the manager returns early when
			// the music state is 1.
			this.m_soundManager.p_LoadAndPlayMusic(this.m_soundFile,this.m_soundVolume,1);
		}else{
			this.m_soundManager.p_StopMusic();
		}
	}
}
