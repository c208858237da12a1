/*
 * Play button that draws its base frame. While the song plays, it also draws two rings, frames 1
 * and 2, rotated by m_currentPosFP and m_currentPosQuart and faded in. When the song stops, the
 * rings fade out at the rotation they last had.
 */
package com.zenlera.beatmachine;

class c_TransporterButtonPlay extends c_TransporterButton{
	c_Song m_song;
	float m_hx;
	float m_hy;
	float m_alphaInnerCircle;
	float m_alphaOuterCircle;
	float m_lastRotation;
	float m_lastRotationInner;
	public c_TransporterButtonPlay(){
		m_song=null;
		m_hx=0.0f;
		m_hy=0.0f;
		m_alphaInnerCircle=0.0f;
		m_alphaOuterCircle=0.0f;
		m_lastRotation=0.0f;
		m_lastRotationInner=0.0f;
	}
	public final c_TransporterButtonPlay m_TransporterButtonPlay_new(String filename,c_Song pSong,c_TransporterButtonClicked pCallback,boolean repeatOnHold,int frames){
		super.m_TransporterButton_new(filename,pCallback,repeatOnHold,frames);
		m_song=pSong;
		m_hx=this.m_sprite.m_texture.p_HandleX();
		m_hy=this.m_sprite.m_texture.p_HandleY();
		return this;
	}
	public final c_TransporterButtonPlay m_TransporterButtonPlay_new2(){
		super.m_TransporterButton_new2();
		return this;
	}
	public final void p_OnUpdate2(float delta){
		super.p_OnUpdate2(delta);
	}
	public boolean p_IsAnimationRunning(){
		return m_song.p_IsPlaying();
	}
	public final void p_OnRender(){
		// Resets the sprite before the base draw, so ring settings left from the previous render
		// do not leak into it.
		this.m_sprite.m_rotation=0.0f;
		this.m_sprite.m_frame=0.0f;
		this.m_sprite.m_alpha=1.0f;
		super.p_OnRender();
		if(p_IsAnimationRunning()){
			m_alphaInnerCircle=bb_math.g_Clamp2(m_alphaInnerCircle+0.1f,0.0f,1.0f);
			// Outer alpha follows the inner one plus 0.05, so an inner 0.3 gives 0.35.
			m_alphaOuterCircle=bb_math.g_Clamp2(m_alphaInnerCircle+0.05f,0.0f,1.0f);
			this.m_sprite.m_alpha=m_alphaOuterCircle;
			this.m_sprite.m_frame=1.0f;
			// A position of 0.25 gives -90+90 = 0 degrees, and position 0 gives 90.
			this.m_sprite.m_rotation=-this.m_song.m_currentPosFP*360.0f+90.0f;
			m_lastRotation=this.m_sprite.m_rotation;
			// The same sprite is drawn directly twice, with a different frame and rotation each
			// time.
			this.m_sprite.p_OnRender();
			this.m_sprite.m_alpha=m_alphaInnerCircle;
			this.m_sprite.m_rotation=-this.m_song.m_currentPosQuart*360.0f+90.0f;
			m_lastRotationInner=this.m_sprite.m_rotation;
			this.m_sprite.m_frame=2.0f;
			this.m_sprite.p_OnRender();
		}else{
			// Fades twice as fast as it rises, so a full inner ring reaches 0 in 5 renders; the
			// outer ring trails at inner minus 0.1.
			m_alphaInnerCircle=bb_math.g_Clamp2(m_alphaInnerCircle-0.2f,0.0f,1.0f);
			m_alphaOuterCircle=bb_math.g_Clamp2(m_alphaInnerCircle-0.1f,0.0f,1.0f);
			this.m_sprite.m_frame=1.0f;
			this.m_sprite.m_alpha=m_alphaOuterCircle;
			this.m_sprite.m_rotation=m_lastRotation;
			this.m_sprite.p_OnRender();
			this.m_sprite.m_rotation=m_lastRotationInner;
			this.m_sprite.m_alpha=m_alphaInnerCircle;
			this.m_sprite.m_frame=2.0f;
			this.m_sprite.p_OnRender();
		}
	}
}
