/*
 * Holds a song made of patterns of tracks and plays it by wall-clock time. p_UpdateTime turns the
 * milliseconds since m_startTime into a step position at four steps per beat, and p_Update plays
 * every step reached since the previous call. A length change applies to every track of every
 * pattern and rebuilds the metronome on the last track. p_Save and p_Load handle the name, tempo
 * and patterns in one fixed order, and p_Stop releases every assigned pad and rewinds.
 */
package com.zenlera.beatmachine;

class c_Song
{
	/**
	 * Number of patterns each new song creates.
	 */
	static int m_NUM_PATTERNS;
	int m_lastTick;
	int m_tempo;
	c_Pattern[] m_patterns=new c_Pattern[0];
	boolean m_playing;
	int m_currentPos;
	int m_lastPos;
	int m_startTime;
	int m_currentTime;
	int m_currentPattern;
	float m_currentPosFP;
	float m_currentPosQuart;
	String m_name="";
	public final c_Song m_Song_new(){
		p_InitNewSong(120,64);
		return this;
	}
	public final c_Pattern p_GetPattern(int t_index){
		return m_patterns[t_index];
	}
	// Puts a note on every fourth step of the last track
	public final void p_BuildMetronomeTrack(){
		for(int t_p=0;t_p<=bb_std_lang.length(m_patterns)-1;t_p=t_p+1){
			// The last track index is taken from pattern 0 and used for every pattern.
			c_Track t_t=p_GetPattern(t_p).p_GetTrack(bb_std_lang.length(p_GetPattern(0).m_tracks)-1);
			int t_len=p_GetPattern(t_p).p_GetTrack(0).p_GetLength();
			for(int t_pos=0;t_pos<=t_len-1;t_pos=t_pos+4){
				t_t.p_SetNote(t_pos,1,true,0,1.0f);
			}
		}
	}
	public final void p_SetSongLen(int t_len){
		c_Pattern[] t_patterns=m_patterns;
		int t_pi=0;
		while(t_pi<bb_std_lang.length(t_patterns)){
			c_Pattern t_p=t_patterns[t_pi];
			t_pi=t_pi+1;
			c_Track[] t_tracks=t_p.m_tracks;
			int t_ti=0;
			while(t_ti<bb_std_lang.length(t_tracks)){
				c_Track t_t=t_tracks[t_ti];
				t_ti=t_ti+1;
				t_t.p_SetLength(t_len);
			}
		}
		// Wraps the positions into the new length; a length of 0 throws ArithmeticException here.
		m_currentPos=m_currentPos%t_len;
		m_lastPos=m_lastPos%t_len;
		p_BuildMetronomeTrack();
	}
	public final void p_Restart(){
		// -1 makes the first update play from step 0, since p_Update starts at m_lastPos + 1.
		m_currentPos=-1;
		m_lastPos=-1;
		m_startTime=bb_app.g_Millisecs();
		m_currentTime=m_startTime;
	}
	public final float p_GetTickLen(){
		// Milliseconds per sixteenth step: at 120 bpm, 60/120 * 1000 / 4 = 125 ms; at 134 bpm,
		// about 112 ms.
		return (60.0f/(float)(m_tempo)*1e3f)/4.0f;
	}
	public final void p_UpdateTime(){
		if(m_playing){
			m_lastPos=m_currentPos;
			m_currentTime=bb_app.g_Millisecs();
			int t_delaySinceStart=m_currentTime-m_startTime;
			// Example at 120 bpm with 64 steps and 1100 ms elapsed: 8.8 ticks give m_currentPosFP
			// 0.1375, m_currentPosQuart 0.8 / 8 = 0.1 and m_currentPos 8.
			m_currentPosFP=(float)(t_delaySinceStart)/p_GetTickLen()/(float)(p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength());
			m_currentPosFP=m_currentPosFP-(float)(int)Math.floor(m_currentPosFP);
			m_currentPosQuart=((float)(t_delaySinceStart)/p_GetTickLen())%8.0f/8.0f;
			int t_ticks=(int)((float)(t_delaySinceStart)/p_GetTickLen());
			m_currentPos=t_ticks%p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength();
		}
	}
	public final void p_InitNewSong(int t_bpm,int t_len){
		m_lastTick=bb_app.g_Millisecs();
		m_tempo=t_bpm;
		m_patterns=new c_Pattern[c_Song.m_NUM_PATTERNS];
		for(int t_p=0;t_p<=bb_std_lang.length(m_patterns)-1;t_p=t_p+1){
			m_patterns[t_p]=new c_Pattern().m_Pattern_new();
		}
		m_playing=false;
		// Order matters: the patterns must exist before their lengths are set, and p_Restart
		// resets the positions to -1 after p_SetSongLen has wrapped them.
		p_SetSongLen(t_len);
		p_Restart();
		p_UpdateTime();
	}
	public final void p_Stop(){
		m_playing=false;
		c_Pattern[] t_patterns=m_patterns;
		int t_pi=0;
		while(t_pi<bb_std_lang.length(t_patterns)){
			c_Pattern t_t=t_patterns[t_pi];
			t_pi=t_pi+1;
			c_Track[] t_tracks=t_t.m_tracks;
			int t_ti=0;
			while(t_ti<bb_std_lang.length(t_tracks)){
				c_Track t_t2=t_tracks[t_ti];
				t_ti=t_ti+1;
				if(t_t2.m_assignedPad!=null){
					t_t2.m_assignedPad.m_padbuttonDown=false;
					t_t2.m_assignedPad.p_Stop();
				}
			}
		}
		p_Restart();
	}
	public final boolean p_IsPlaying(){
		return m_playing;
	}
	public final void p_Update(){
		p_UpdateTime();
		if(p_IsPlaying()){
			if(m_currentPos!=m_lastPos){
				m_lastTick=bb_app.g_Millisecs();
				// Play every step passed since the last update
				int t_s=(m_lastPos+1)%p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength();
				int t_e=m_currentPos;
				// Wraps across the pattern end: from step 62 to step 1 of 64, t_s is 63 and t_e
				// becomes 65, so steps 63, 0 and 1 are played.
				if(t_e<t_s){
					t_e=t_e+p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength();
				}
				for(int t_p=t_s;t_p<=t_e;t_p=t_p+1){
					int t_pos=t_p%p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength();
					c_Track[] t_tracks=p_GetPattern(m_currentPattern).m_tracks;
					int t_ti=0;
					while(t_ti<bb_std_lang.length(t_tracks)){
						c_Track t_t3=t_tracks[t_ti];
						t_ti=t_ti+1;
						t_t3.p_PlayPos(t_pos,0);
					}
				}
			}
			// Runs on every playing update, even when no new step was reached.
			c_Track.m_UpdatePlayingNotes();
		}
	}
	public final int p_GetRealCurrentInterpolatedPos(){
		float t_tickLen=p_GetTickLen();
		// Adds half a tick so the result rounds to the nearest step, using the time stored by the
		// last p_UpdateTime: at 120 bpm, 1070 ms gives 1132 / 125, which is step 9 where
		// p_UpdateTime reports 8.
		int t_delaySinceStart=(int)(m_currentTime-m_startTime+t_tickLen/2.0f);
		int t_ticks=(int)((float)(t_delaySinceStart)/p_GetTickLen());
		return t_ticks%p_GetPattern(m_currentPattern).p_GetTrack(0).p_GetLength();
	}
	public final void p_Play3(boolean t_restart){
		// Without a restart, positions keep counting from the existing m_startTime.
		if(t_restart){
			p_Restart();
		}
		m_playing=true;
	}
	public final void p_Clear(){
		p_Stop();
		// Keeps the tempo, the step length and m_name, which p_InitNewSong does not touch.
		p_InitNewSong(m_tempo,p_GetPattern(0).p_GetTrack(0).p_GetLength());
	}
	/**
	 * The field order must match p_Save: name length, ASCII name, tempo, pattern count, then
	 * patterns. The count in the stream sets the number of patterns.
	 */
	public final void p_Load(c_Stream t_f){
		// Resets the tempo and positions first; the patterns built here are replaced below.
		p_InitNewSong(120,64);
		int t_len=t_f.p_ReadInt();
		m_name=t_f.p_ReadString(t_len,"ascii");
		m_tempo=t_f.p_ReadInt();
		bb_std_lang.print("Reading "+m_name+" / "+String.valueOf(m_tempo)+" bpm");
		int t_patternCount=t_f.p_ReadInt();
		bb_std_lang.print("Reading "+String.valueOf(t_patternCount)+" patterns...");
		m_patterns=new c_Pattern[t_patternCount];
		for(int t_p=0;t_p<=t_patternCount-1;t_p=t_p+1){
			m_patterns[t_p]=new c_Pattern().m_Pattern_new();
			m_patterns[t_p].p_Load(t_f);
		}
		p_Stop();
		p_Restart();
	}
	public final void p_Save(c_Stream t_f){
		// Writes the name's character count, which p_Load reads back as the length of the ascii
		// string.
		t_f.p_WriteInt(m_name.length());
		t_f.p_WriteString(m_name,"ascii");
		t_f.p_WriteInt(m_tempo);
		t_f.p_WriteInt(bb_std_lang.length(m_patterns));
		c_Pattern[] t_patterns=m_patterns;
		int t_pi=0;
		while(t_pi<bb_std_lang.length(t_patterns)){
			c_Pattern t_p=t_patterns[t_pi];
			t_pi=t_pi+1;
			t_p.p_Save(t_f);
		}
	}
	public final void p_SetCurrentPattern(int t_nr){
		// On a real change, the pad buttons of every assigned track are released; selecting the
		// current pattern again changes nothing.
		if(m_currentPattern!=t_nr){
			c_Pattern[] t_patterns=m_patterns;
			int t_pi=0;
			while(t_pi<bb_std_lang.length(t_patterns)){
				c_Pattern t_p=t_patterns[t_pi];
				t_pi=t_pi+1;
				c_Track[] t_tracks=t_p.m_tracks;
				int t_ti=0;
				while(t_ti<bb_std_lang.length(t_tracks)){
					c_Track t_t=t_tracks[t_ti];
					t_ti=t_ti+1;
					if(t_t.m_assignedPad!=null){
						t_t.m_assignedPad.m_padbuttonDown=false;
					}
				}
			}
		}
		m_currentPattern=t_nr;
	}
}
