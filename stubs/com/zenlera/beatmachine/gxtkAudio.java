// Stand-in for the audio device: nothing sounds; the music state (0 stopped, 1 playing, 2 paused) and channel states (0 stopped, 1 playing) are kept.
package com.zenlera.beatmachine;

import android.os.SystemClock;

class gxtkAudio {
	int _musicState;
	final long[] _playingUntil=new long[32];

	int MusicState(){ return _musicState; }
	int PlayMusic(String path,int flags){
		if(BBAndroidGame.AndroidGame().LoadAsset(path)==null){
			_musicState=0;
			return -1;
		}
		_musicState=1;
		return 0;
	}
	void PauseMusic(){ if(_musicState==1) _musicState=2; }
	void ResumeMusic(){ if(_musicState==2) _musicState=1; }
	void StopMusic(){ _musicState=0; }
	void SetMusicVolume(float v){}

	// null when the asset is missing; length from the file size at 16 bytes per ms.
	gxtkSample LoadSample(String path){
		byte[] b=BBAndroidGame.AndroidGame().LoadAsset(path);
		return b==null ? null : new gxtkSample(b.length/16);
	}
	void SetVolume(int ch,float v){}
	// flags bit 1 loops; a one-shot ends once the sample's length has passed.
	void PlaySample(gxtkSample s,int ch,int flags){
		_playingUntil[ch]=(flags&1)!=0 ? Long.MAX_VALUE : SystemClock.uptimeMillis()+s._ms;
	}
	int ChannelState(int ch){ return SystemClock.uptimeMillis()<_playingUntil[ch] ? 1 : 0; }
}
