/*
 * A play-style transport button that also keeps the transporter, so its animation runs only while
 * the song is playing and recording is switched on.
 */
package com.zenlera.beatmachine;

class c_TransporterButtonRecord extends c_TransporterButtonPlay{
	c_Transporter m_transporter=null;
	public c_TransporterButtonRecord m_TransporterButtonRecord_new(String t_imageFile,c_Song t_song,c_Transporter t_transporter,c_TransporterButtonClicked t_callback,boolean t_repeatOnHold,int t_frames){
		super.m_TransporterButtonPlay_new(t_imageFile,t_song,t_callback,t_repeatOnHold,t_frames);
		this.m_transporter=t_transporter;
		return this;
	}
	public c_TransporterButtonRecord m_TransporterButtonRecord_new2(){
		super.m_TransporterButtonPlay_new2();
		return this;
	}
	/**
	 * Needs the transporter passed to m_TransporterButtonRecord_new. The animation stops as soon
	 * as either playback or recording stops.
	 */
	public boolean p_IsAnimationRunning(){
		return m_song.p_IsPlaying() && m_transporter.m_recording;
	}
}
