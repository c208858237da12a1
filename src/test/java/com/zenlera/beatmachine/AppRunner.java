package com.zenlera.beatmachine;

import android.content.DialogInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start command (host side only): starts the launcher activity, runs -Drun.seconds of app time
 * and plays -Drun.script, e.g. "1.5 tap 512,400; 3 hold 100,200 800; 4 drag 100,300 600,300;
 * 6 back; 7 pause; 8 resume; 9 dialog 0" (times in seconds of app time, device pixels, hold in ms,
 * dialog button 0 = positive, 1 = negative, 2 = neutral). -Drun.qualifiers picks another device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class AppRunner extends AppHost{
	@Test
	public void run() throws Exception{
		String q=System.getProperty("run.qualifiers","");
		if(!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
		RateServer.Start(8765);
		start();
		for(String cmd : System.getProperty("run.script","").split(";")){
			String[] a=cmd.trim().split("\\s+");
			if(a.length<2 || ended()) continue;
			advance((long)(Float.parseFloat(a[0])*1000)-now);
			if(ended()) break;
			System.out.println("event: "+cmd.trim());
			event(a);
			System.out.println("scene: "+scene());
		}
		advance((long)(Float.parseFloat(System.getProperty("run.seconds","10"))*1000)-now);
		System.out.println("scene: "+scene());
		if(ended()) System.out.println("app ended");
	}

	void event(String[] a){
		float[] p=a.length>2 && a[2].contains(",") ? xy(a[2]) : null;
		switch(a[1]){
		case "tap": tap(p[0],p[1]); break;
		case "hold": touch(p[0],p[1],p[0],p[1],Long.parseLong(a[3])); break;
		case "drag": float[] r=xy(a[3]); touch(p[0],p[1],r[0],r[1],200); break;
		case "back": controller.get().onBackPressed(); break;
		case "pause": controller.pause(); break;
		case "resume": controller.resume(); break;
		case "dialog": ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE-Integer.parseInt(a[2])).performClick(); break;
		default: throw new IllegalArgumentException("unknown event: "+a[1]);
		}
		advance(STEP);
	}

	static float[] xy(String s){
		String[] p=s.split(",");
		return new float[]{Float.parseFloat(p[0]),Float.parseFloat(p[1])};
	}
}
