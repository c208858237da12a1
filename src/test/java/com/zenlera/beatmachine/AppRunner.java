package com.zenlera.beatmachine;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (host side only): starts the launcher activity, runs -Drun.seconds of app time
 * and plays -Drun.script, e.g. "1.5 tap 512,400; 3 hold 100,200 800; 4 drag 100,300 600,300;
 * 6 back; 7 pause; 8 resume; 9 dialog 0" (times in seconds of app time, device pixels, hold in ms,
 * dialog button 0 = positive, 1 = negative, 2 = neutral). -Drun.qualifiers picks another device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers="w1024dp-h768dp-land-mdpi")
public class AppRunner{
	static final long STEP=10;
	ActivityController<MonkeyGame> controller;
	View view;
	long now;

	@Test
	public void run() throws Exception{
		String q=System.getProperty("run.qualifiers","");
		if(!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
		RateServer.Start(8765);
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		view=BBAndroidGame.AndroidGame().GetGameView();
		for(String cmd : System.getProperty("run.script","").split(";")){
			String[] a=cmd.trim().split("\\s+");
			if(a.length<2 || ended()) continue;
			advanceTo((long)(Float.parseFloat(a[0])*1000));
			if(ended()) break;
			System.out.println("event: "+cmd.trim());
			event(a);
			scene();
		}
		advanceTo((long)(Float.parseFloat(System.getProperty("run.seconds","10"))*1000));
		scene();
		if(ended()) System.out.println("app ended");
	}

	void event(String[] a){
		switch(a[1]){
		case "tap": touch(a[2],null,50); break;
		case "hold": touch(a[2],null,Long.parseLong(a[3])); break;
		case "drag": touch(a[2],a[3],200); break;
		case "back": controller.get().onBackPressed(); break;
		case "pause": controller.pause(); break;
		case "resume": controller.resume(); break;
		case "dialog": ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE-Integer.parseInt(a[2])).performClick(); break;
		default: throw new IllegalArgumentException("unknown event: "+a[1]);
		}
		advance(STEP);
	}

	// Finger down at "x,y" for ms, then lifted; with "x2,y2" it moves there in 10 steps first.
	void touch(String from,String to,long ms){
		float[] p=xy(from),r=to==null ? p : xy(to);
		long down=SystemClock.uptimeMillis();
		send(down,MotionEvent.ACTION_DOWN,p[0],p[1]);
		if(to==null) advance(ms);
		else for(int i=1;i<=10;i++){
			advance(ms/10);
			send(down,MotionEvent.ACTION_MOVE,p[0]+(r[0]-p[0])*i/10,p[1]+(r[1]-p[1])*i/10);
		}
		send(down,MotionEvent.ACTION_UP,r[0],r[1]);
	}

	void send(long down,int action,float x,float y){
		MotionEvent e=MotionEvent.obtain(down,SystemClock.uptimeMillis(),action,x,y,0);
		view.dispatchTouchEvent(e);
		e.recycle();
	}

	static float[] xy(String s){
		String[] p=s.split(",");
		return new float[]{Float.parseFloat(p[0]),Float.parseFloat(p[1])};
	}

	void advanceTo(long t){
		advance(t-now);
	}

	void advance(long ms){
		for(long end=now+ms,s;now<end && !ended();now+=s){
			s=Math.min(STEP,end-now);
			ShadowLooper.idleMainLooper(s,TimeUnit.MILLISECONDS);
		}
	}

	boolean ended(){
		return controller.get().isFinishing();
	}

	void scene(){
		c_SceneInterface s=c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene;
		System.out.println("scene: "+(s==null ? "" : s.p_GetName()));
	}
}
