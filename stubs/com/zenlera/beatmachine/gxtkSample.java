// Stand-in for the audio device's sample: its length, estimated as a 128 kbit/s MP3.
package com.zenlera.beatmachine;

class gxtkSample {
	final long _ms;

	gxtkSample(long ms){ _ms=ms; }
}
