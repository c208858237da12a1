/*
 * Loads and plays sound samples through the BASS audio library. The first construction initializes
 * the driver once for all instances, then each construction loads its file. p_Play2 sets or clears
 * the loop flag on the sample, takes a channel, sets its volume and plays it from the start; the
 * channel handle it returns is what p_SetVolume2, p_Stop2 and p_ChannelState take.
 */
package com.zenlera.beatmachine;

import com.un4seen.bass.BASS;

class c_BassSoundSample implements c_SoundSample{
	int m_sample;
	public final void p_Load2(String t_file){
		// Up to 16 simultaneous playbacks; the loop flag is on by default and p_Play2 adjusts it.
		// A handle of 0 means the load failed.
		this.m_sample=BassGlue.BASS_SampleLoad(t_file,0,0,16,bb_bass.g_BASS_SAMPLE_LOOP);
		if(this.m_sample==0){
			bb_std_lang.error("Sound "+t_file+" couldnt be loaded!");
		}
	}
	public final c_BassSoundSample m_BassSoundSample_new(String t_file){
		// the audio driver is initialized once for all samples
		if(!c_BassSoundSample.m_initialized){
			// -1 selects the default output device, at 44100 Hz.
			c_BassSoundSample.m_initialized=BASS.BASS_Init(-1,44100,bb_bass.g_BASS_DEVICE_LATENCY);
			if(!c_BassSoundSample.m_initialized){
				bb_std_lang.error("Cannot initilaize audio driver");
			}
			BASS.BASS_INFO t_info=new BASS.BASS_INFO();
			BASS.BASS_GetInfo(t_info);
			bb_std_lang.print("MIN BUFFER: "+String.valueOf(t_info.minbuf));
			BASS.BASS_SetConfig(bb_bass.g_BASS_CONFIG_UPDATEPERIOD,5);
			// Buffer length is set just 5 above the device's reported minimum to keep latency low.
			BASS.BASS_SetConfig(bb_bass.g_BASS_CONFIG_BUFFER,t_info.minbuf+5);
			bb_std_lang.print(String.valueOf(BASS.BASS_GetConfig(bb_bass.g_BASS_CONFIG_BUFFER)));
		}
		this.p_Load2(t_file);
		return this;
	}
	public final c_BassSoundSample m_BassSoundSample_new2(){
		return this;
	}
	@Override
	public final void p_Discard(){
		BASS.BASS_SampleFree(this.m_sample);
	}
	int m_sampleChannel;
	@Override
	public final int p_SetVolume2(int t_channel,float t_v){
		return BASS.BASS_ChannelSetAttribute(t_channel,bb_bass.g_BASS_ATTRIB_VOL,t_v)?1:0;
	}
	@Override
	public final int p_Play2(int t_channel,boolean t_forever,float t_v){
		BASS.BASS_SAMPLE t_info=new BASS.BASS_SAMPLE();
		BASS.BASS_SampleGetInfo(this.m_sample,t_info);
		if(!t_forever){
			t_info.flags&=~bb_bass.g_BASS_SAMPLE_LOOP;
		}else{
			t_info.flags|=bb_bass.g_BASS_SAMPLE_LOOP;
		}
		BASS.BASS_SampleSetInfo(this.m_sample,t_info);
		this.m_sampleChannel=BASS.BASS_SampleGetChannel(this.m_sample,false);
		this.p_SetVolume2(this.m_sampleChannel,t_v);
		// true restarts the channel from the beginning.
		BASS.BASS_ChannelPlay(this.m_sampleChannel,true);
		return this.m_sampleChannel;
	}
	@Override
	public final int p_Stop2(int t_channel){
		return BASS.BASS_ChannelStop(t_channel)?1:0;
	}
	@Override
	public final int p_ChannelState(int t_channel){
		return BASS.BASS_ChannelIsActive(t_channel);
	}
	/**
	 * Stays false if initialization fails, so the next construction tries again.
	 */
	static boolean m_initialized;
}
