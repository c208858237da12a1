/*
 * Pattern held as an array of c_Track objects. p_Save writes the track count, then each track.
 * p_Load reads the count, rebuilds that many tracks of length 64 and lets each one read its own
 * data.
 */
package com.zenlera.beatmachine;

class c_Pattern{
	static int m_DEFAULT_TRACKS;
	c_Track[] m_tracks;
	/**
	 * Every slot is refilled with a new track of length t_len, so existing tracks are discarded
	 * even when the size stays the same. The return value is always 0.
	 */
	public final int p_SetTracks(int t_trackCount,int t_len){
		if(bb_std_lang.length(m_tracks)==0){
			this.m_tracks=new c_Track[t_trackCount];
		}else{
			this.m_tracks=(c_Track[])bb_std_lang.resize(this.m_tracks,t_trackCount,c_Track.class);
		}
		for(int t_i=0;t_i<=t_trackCount-1;t_i=t_i+1){
			this.m_tracks[t_i]=new c_Track().m_Track_new2(t_len);
		}
		return 0;
	}
	public final c_Pattern m_Pattern_new(){
		this.p_SetTracks(c_Pattern.m_DEFAULT_TRACKS,64);
		return this;
	}
	public final c_Pattern m_Pattern_new2(int t_initTracks){
		this.p_SetTracks(t_initTracks,64);
		return this;
	}
	public final c_Pattern m_Pattern_new3(int t_initTracks,int t_trackLen){
		this.p_SetTracks(t_initTracks,t_trackLen);
		return this;
	}
	public final c_Track p_GetTrack(int t_trackId){
		// There is no range check: an id outside 0 to track count minus 1 throws.
		return this.m_tracks[t_trackId];
	}
	public final void p_Load(c_Stream t_s){
		int t_trackCount=t_s.p_ReadInt();
		bb_std_lang.print("Tracks found: "+String.valueOf(t_trackCount));
		this.p_SetTracks(t_trackCount,64);
		c_Track[] t_trackArray=this.m_tracks;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_trackArray)){
			c_Track t_t=t_trackArray[t_index];
			t_index=t_index+1;
			t_t.p_Load(t_s);
		}
	}
	public final void p_Save(c_Stream t_s){
		t_s.p_WriteInt(bb_std_lang.length(this.m_tracks));
		c_Track[] t_trackArray=this.m_tracks;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_trackArray)){
			c_Track t_t=t_trackArray[t_index];
			t_index=t_index+1;
			t_t.p_Save(t_s);
		}
	}
    c_Pattern(){
		m_tracks=new c_Track[0];
	}
}
