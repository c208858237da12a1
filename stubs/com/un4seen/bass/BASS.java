// Stand-in for the BASS audio library: nothing sounds; samples, channels, their states, attributes and config are kept.
package com.un4seen.bass;

import android.content.res.AssetManager;
import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class BASS {
	public static final int BASS_SAMPLE_LOOP=4;

	public static class BASS_INFO { public int minbuf; }
	public static class BASS_SAMPLE { public int flags; }
	public static class Asset {
		public AssetManager manager;
		public String file;
		public Asset(AssetManager manager,String file){
			this.manager=manager;
			this.file=file;
		}
	}

	static class Sample { int flags; long ms; }
	static class Channel {
		Sample sample;
		boolean loop;
		long end=-1; // uptime when it stops; -1 = never played
		final HashMap<Integer,Float> attribs=new HashMap<>();
	}
	static final HashMap<Integer,Sample> samples=new HashMap<>();
	static final HashMap<Integer,Channel> channels=new HashMap<>();
	static final HashMap<Integer,Integer> config=new HashMap<>();
	static int lastHandle;

	public static boolean BASS_Init(int device,int freq,int flags){ return true; }
	public static boolean BASS_GetInfo(BASS_INFO info){ return true; }
	public static boolean BASS_SetConfig(int option,int value){
		config.put(option,value);
		return true;
	}
	public static int BASS_GetConfig(int option){ return config.getOrDefault(option,-1); }

	// Opens the asset (0 when missing); its length is estimated from the file size as a 128 kbit/s MP3.
	public static int BASS_SampleLoad(Asset asset,long offset,int length,int max,int flags){
		long size=0;
		try(InputStream in=asset.manager.open(asset.file)){
			byte[] b=new byte[8192];
			for(int n;(n=in.read(b))>0;) size+=n;
		}catch(IOException e){
			return 0;
		}
		Sample s=new Sample();
		s.flags=flags;
		s.ms=size/16;
		samples.put(++lastHandle,s);
		return lastHandle;
	}
	public static boolean BASS_SampleFree(int handle){ return samples.remove(handle)!=null; }
	public static boolean BASS_SampleGetInfo(int handle,BASS_SAMPLE info){
		Sample s=samples.get(handle);
		if(s==null) return false;
		info.flags=s.flags;
		return true;
	}
	public static boolean BASS_SampleSetInfo(int handle,BASS_SAMPLE info){
		Sample s=samples.get(handle);
		if(s==null) return false;
		s.flags=info.flags;
		return true;
	}
	// A new channel each call; it loops when its sample has the loop flag at this moment.
	// Channels that have stopped are dropped (their handles then report 0 like stopped ones).
	public static int BASS_SampleGetChannel(int handle,boolean onlynew){
		Sample s=samples.get(handle);
		if(s==null) return 0;
		long now=SystemClock.uptimeMillis();
		channels.values().removeIf(x->x.end>=0 && x.end<=now);
		Channel c=new Channel();
		c.sample=s;
		c.loop=(s.flags&BASS_SAMPLE_LOOP)!=0;
		channels.put(++lastHandle,c);
		return lastHandle;
	}
	public static boolean BASS_ChannelSetAttribute(int handle,int attrib,float value){
		Channel c=channels.get(handle);
		if(c==null) return false;
		c.attribs.put(attrib,value);
		return true;
	}
	public static boolean BASS_ChannelPlay(int handle,boolean restart){
		Channel c=channels.get(handle);
		if(c==null) return false;
		c.end=c.loop ? Long.MAX_VALUE : SystemClock.uptimeMillis()+c.sample.ms;
		return true;
	}
	public static boolean BASS_ChannelStop(int handle){
		Channel c=channels.get(handle);
		if(c==null) return false;
		c.end=0;
		return true;
	}
	// 1 playing, 0 stopped.
	public static int BASS_ChannelIsActive(int handle){
		Channel c=channels.get(handle);
		return c!=null && SystemClock.uptimeMillis()<c.end ? 1 : 0;
	}
}
