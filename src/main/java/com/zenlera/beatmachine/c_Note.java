/*
 * Note event with a pitch, delay, volume and a list of timed volume changes. p_Load and p_Save
 * share one stream layout: note, delay, volume, event count, then one delay/volume pair per event.
 */
package com.zenlera.beatmachine;

class c_Note{
	int m_note;
	float m_vol;
	int m_delay;
	boolean m_dontPlayNextTime;
	c_Soundpad m_pad;
	int m_startedAt;
	c_List24 m_changeVolumeEvents;
	public final c_Note m_Note_new(){
		return this;
	}
	public final void p_AddChangeVolumeEvent(int t_delayRelativeToNote,float t_vol){
		this.m_changeVolumeEvents.p_AddLast24(new c_VolumeEvent().m_VolumeEvent_new(t_delayRelativeToNote,t_vol));
	}
	public final void p_Load(c_Stream t_s){
		this.m_note=t_s.p_ReadInt();
		this.m_delay=t_s.p_ReadInt();
		this.m_vol=t_s.p_ReadFloat();
		int t_count=t_s.p_ReadInt();
		// Events are appended to the existing list, so loading into a note that already has events
		// keeps the old ones too. A count of zero or less reads no pairs.
		for(int t_i=0;t_i<=t_count-1;t_i=t_i+1){
			int t_eventDelay=t_s.p_ReadInt();
			float t_eventVol=t_s.p_ReadFloat();
			this.p_AddChangeVolumeEvent(t_eventDelay,t_eventVol);
		}
	}
	public final void p_Save(c_Stream t_s){
		t_s.p_WriteInt(this.m_note);
		t_s.p_WriteInt(this.m_delay);
		t_s.p_WriteFloat(this.m_vol);
		bb_std_lang.print(String.valueOf(this.m_changeVolumeEvents.p_Count()));
		// The count is written before the pairs so that p_Load knows how many to read.
		t_s.p_WriteInt(this.m_changeVolumeEvents.p_Count());
		c_Enumerator19 t_events=this.m_changeVolumeEvents.p_ObjectEnumerator();
		while(t_events.p_HasNext()){
			c_VolumeEvent t_vevent=t_events.p_NextObject();
			t_s.p_WriteInt(t_vevent.m_delay);
			t_s.p_WriteFloat(t_vevent.m_vol);
		}
	}
    c_Note(){
		m_note=0;
		m_vol=1.0f;
		m_delay=0;
		m_dontPlayNextTime=false;
		m_pad=null;
		m_startedAt=0;
		m_changeVolumeEvents=new c_List24().m_List_new();
	}
}
