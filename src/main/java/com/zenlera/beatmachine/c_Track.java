/*
 * Holds one sequencer row of notes, one per step, and plays a step on its assigned pad. Notes with
 * a positive delay go into the shared static m_playingNotes list, and m_UpdatePlayingNotes must be
 * called repeatedly to apply their volume events and send note-off once the delay has passed. Load
 * and Save use the same layout.
 */
package com.zenlera.beatmachine;

class c_Track{
	boolean m_muted;
	int m_len;
	c_Note[] m_notes;
	c_Soundpad m_assignedPad;
	public c_Track(){
		m_muted=false;
		m_len=0;
		m_notes=new c_Note[0];
		m_assignedPad=null;
	}
	public final c_Track m_Track_new(){
		this.m_muted=false;
		// With no argument the track has 64 steps.
		p_SetLength(64);
		return this;
	}
	public final c_Track m_Track_new2(int l){
		this.m_muted=false;
		p_SetLength(l);
		return this;
	}
	/**
	 * Grows or shrinks the array through bb_std_lang.resize, then fills every empty slot with a
	 * new note, so each index below the length is non-null; existing notes are kept.
	 */
	public final int p_SetLength(int l){
		m_len=l;
		if(m_notes.length==0){
			m_notes=new c_Note[m_len];
		}else{
			m_notes=(c_Note[])bb_std_lang.resize(m_notes,m_len,c_Note.class);
		}
		for(int i=0;i<=bb_std_lang.length(m_notes)-1;i=i+1){
			if(m_notes[i]==null){
				m_notes[i]=new c_Note().m_Note_new();
			}
		}
		return 0;
	}
	public final int p_GetLength(){
		return m_len;
	}
	public final c_Note p_SetNote(int p,int n,boolean playNextTime,int delay,float vol){
		if(p<0){
			return null;
		}
		// Writing past the end grows the track, so p=70 on a 64-step track makes it 71 steps long.
		if(p>=m_len){
			p_SetLength(p+1);
		}
		m_notes[p].m_note=n;
		m_notes[p].m_vol=vol;
		m_notes[p].m_delay=delay;
		// Passing playNextTime=false makes the next p_GetNote for this step return 0 once.
		m_notes[p].m_dontPlayNextTime=!playNextTime;
		return m_notes[p];
	}
	/**
	 * Returns 0 for out-of-range steps and for a step marked to skip, clearing that mark so the
	 * following call returns the note.
	 */
	public final int p_GetNote(int p){
		if(p>=0 && p<m_len){
			if(m_notes[p].m_dontPlayNextTime){
				m_notes[p].m_dontPlayNextTime=false;
			}else{
				return m_notes[p].m_note;
			}
		}
		return 0;
	}
	static c_List23 m_playingNotes;
	public final void p_PlayPos(int p,int delay){
		// p_GetNote is called first, so a skip mark is used up even when the track is muted or
		// delay is non-zero.
		if(p_GetNote(p)>0 && !this.m_muted && delay==0){
			if(this.m_assignedPad!=null){
				if(m_notes[p]!=null && m_notes[p].m_delay>0){
					// On a pad whose m_mono is non-zero, notes still sounding on the same pad are
					// cut before the new one starts.
					if(m_assignedPad.m_mono!=0){
						c_Enumerator18 e=m_playingNotes.p_ObjectEnumerator();
						while(e.p_HasNext()){
							c_Note n=e.p_NextObject();
							if(n.m_pad==m_assignedPad){
								n.m_pad.p_NoteOff();
								m_playingNotes.p_Remove16(n);
							}
						}
					}
					m_notes[p].m_startedAt=bb_app.g_Millisecs();
					m_notes[p].m_pad=m_assignedPad;
					m_playingNotes.p_AddLast23(m_notes[p]);
				}
				m_assignedPad.p_HitPad(m_notes[p].m_vol);
			}else{
				bb_std_lang.print("PAD NOT ASSIGEND");
			}
		}
	}
	/**
	 * For each playing note, the first volume event whose delay is at least the elapsed
	 * milliseconds sets the pad volume. A note that started at 1000 with delay 500 is switched off
	 * and removed at time 1501 or later.
	 */
	static public void m_UpdatePlayingNotes(){
		c_Enumerator18 e=m_playingNotes.p_ObjectEnumerator();
		while(e.p_HasNext()){
			c_Note n=e.p_NextObject();
			c_VolumeEvent ev=null;
			c_Enumerator19 e2=n.m_changeVolumeEvents.p_ObjectEnumerator();
			while(e2.p_HasNext()){
				c_VolumeEvent ev2=e2.p_NextObject();
				if(ev2.m_delay>=bb_app.g_Millisecs()-n.m_startedAt){
					ev=ev2;
					break;
				}
			}
			if(ev!=null){
				n.m_pad.p_SetVolume(ev.m_vol);
			}
			if(n.m_delay<bb_app.g_Millisecs()-n.m_startedAt){
				n.m_pad.p_NoteOff();
				m_playingNotes.p_Remove16(n);
			}
		}
	}
	public final void p_SwitchMute(){
		this.m_muted=!this.m_muted;
	}
	/**
	 * Reads the muted byte, the length, then each note in order, matching p_Save.
	 */
	public final void p_Load(c_Stream s){
		m_muted=s.p_ReadByte()!=0;
		m_len=s.p_ReadInt();
		p_SetLength(m_len);
		c_Note[] r_m_notes=m_notes;
		for(int t_i=0;t_i<bb_std_lang.length(r_m_notes);t_i=t_i+1){
			c_Note o=r_m_notes[t_i];
			o.p_Load(s);
		}
	}
	/**
	 * Writes the muted flag as 1 or 0, the length, then the first m_len notes.
	 */
	public final void p_Save(c_Stream s){
		if(m_muted){
			s.p_WriteByte(1);
		}else{
			s.p_WriteByte(0);
		}
		s.p_WriteInt(m_len);
		for(int t_i=0;t_i<=m_len-1;t_i=t_i+1){
			m_notes[t_i].p_Save(s);
		}
	}
}
