/*
 * Channel-based playback of one sample: play, stop, volume, state and release.
 */
package com.zenlera.beatmachine;

interface c_SoundSample{
	abstract int p_SetVolume2(int t_ch,float t_vol);
	abstract int p_Stop2(int t_ch);
	abstract void p_Discard();
	abstract int p_Play2(int t_ch,boolean t_loop,float t_vol);
	abstract int p_ChannelState(int t_ch);
}
