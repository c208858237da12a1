package com.zenlera.beatmachine;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Host side shared by the start command and the tests: starts the launcher activity, advances app time, touches the game view. */
public class AppHost{
	static final long STEP=10;
	ActivityController<MonkeyGame> controller;
	View view;
	long now;

	void start(){
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		view=BBAndroidGame.AndroidGame().GetGameView();
		now=0;
	}

	// Finger down at (x,y) for ms, then lifted; with a different end point it moves there in 10 steps first.
	void touch(float x,float y,float x2,float y2,long ms){
		long down=SystemClock.uptimeMillis();
		send(down,MotionEvent.ACTION_DOWN,x,y);
		if(x==x2 && y==y2) advance(ms);
		else for(int i=1;i<=10;i++){
			advance(ms/10);
			send(down,MotionEvent.ACTION_MOVE,x+(x2-x)*i/10,y+(y2-y)*i/10);
		}
		send(down,MotionEvent.ACTION_UP,x2,y2);
		advance(30); // at least one update sees the release
	}

	void tap(float x,float y){
		touch(x,y,x,y,50);
	}

	void send(long down,int action,float x,float y){
		MotionEvent e=MotionEvent.obtain(down,SystemClock.uptimeMillis(),action,x,y,0);
		view.dispatchTouchEvent(e);
		e.recycle();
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

	String scene(){
		c_SceneInterface s=c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene;
		return s==null ? "" : s.p_GetName();
	}
}
