// Stand-in for the engine core (platform-neutral part); BBAndroidGame supplies the device.
package com.zenlera.beatmachine;

import android.os.SystemClock;
import java.util.Calendar;

abstract class BBGame {
	static BBGame _game;
	BBGameDelegate _delegate;
	int _updateRate;

	static BBGame Game(){ return _game; }
	void SetDelegate(BBGameDelegate d){ _delegate=d; }
	abstract int GetDeviceWidth();
	abstract int GetDeviceHeight();
	abstract BBDisplayMode GetDesktopMode();
	abstract String LoadString(String path);
	BBDisplayMode[] GetDisplayModes(){ return new BBDisplayMode[]{GetDesktopMode()}; }
	// [0]=year [1]=month 1-12 [2]=day [3]=hour [4]=min [5]=sec [6]=ms
	void GetDate(int[] date){
		Calendar c=Calendar.getInstance();
		date[0]=c.get(Calendar.YEAR);
		date[1]=c.get(Calendar.MONTH)+1;
		date[2]=c.get(Calendar.DAY_OF_MONTH);
		date[3]=c.get(Calendar.HOUR_OF_DAY);
		date[4]=c.get(Calendar.MINUTE);
		date[5]=c.get(Calendar.SECOND);
		date[6]=c.get(Calendar.MILLISECOND);
	}
	int Millisecs(){ return (int)SystemClock.uptimeMillis(); }
	void SetUpdateRate(int hertz){ _updateRate=hertz; }
	boolean PollJoystick(int port,float[] x,float[] y,float[] z,boolean[] buttons){ return false; }
}
