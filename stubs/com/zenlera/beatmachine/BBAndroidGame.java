// Stand-in for the engine's Android core: activity, game view, update/render loop, input and assets.
package com.zenlera.beatmachine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;

/**
 * Update and render run here from a main-thread Handler timed to the update rate, unlike Monkey's
 * Android target, which drives them from its OpenGL view's render thread.
 */
class BBAndroidGame extends BBGame {
	static BBAndroidGame _androidGame;
	final Activity _activity;
	final View _view;
	final Handler _handler=new Handler(Looper.getMainLooper());
	final Runnable _tick=this::Tick;
	boolean _started,_running;
	double _nextTick;

	BBAndroidGame(Activity activity,View gameView){
		_game=_androidGame=this;
		_activity=activity;
		_view=gameView;
		gameView.setOnTouchListener((v,e)->{
			if(_running) OnTouch(e);
			return true;
		});
	}
	static BBAndroidGame AndroidGame(){ return _androidGame; }
	Activity GetActivity(){ return _activity; }
	View GetGameView(){ return _view; }

	int GetDeviceWidth(){ return _view.getWidth(); }
	int GetDeviceHeight(){ return _view.getHeight(); }
	BBDisplayMode GetDesktopMode(){
		DisplayMetrics m=_activity.getResources().getDisplayMetrics();
		BBDisplayMode d=new BBDisplayMode();
		d.width=m.widthPixels;
		d.height=m.heightPixels;
		return d;
	}
	String PathToAssetPath(String path){
		return path.startsWith("monkey://data/") ? "monkey/"+path.substring(14) : path;
	}
	// Bytes of the asset behind a "monkey://data/" path, null when missing.
	byte[] LoadAsset(String path){
		try(InputStream in=_activity.getAssets().open(PathToAssetPath(path))){
			return in.readAllBytes();
		}catch(IOException e){
			return null;
		}
	}
	String LoadString(String path){
		byte[] b=LoadAsset(path);
		return b==null ? "" : new String(b,java.nio.charset.StandardCharsets.UTF_8);
	}
	void OpenUrl(String url){
		_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)));
	}

	void Run(){
		if(Call(()->_delegate.StartGame())){
			_started=true;
			StartLoop();
		}
	}
	void OnPause(){
		if(!_running) return;
		_running=false;
		_handler.removeCallbacks(_tick);
		Call(()->_delegate.SuspendGame());
	}
	void OnResume(){
		if(!_started || _running) return;
		if(Call(()->_delegate.ResumeGame())) StartLoop();
	}
	void OnBackPressed(){
		if(_running) Call(()->{ _delegate.KeyEvent(1,416); _delegate.KeyEvent(2,416); });
	}

	void StartLoop(){
		_running=true;
		_nextTick=SystemClock.uptimeMillis();
		_handler.post(_tick);
	}
	void Tick(){
		if(!_running || !Call(()->{ _delegate.UpdateGame(); _delegate.RenderGame(); }) || !_running) return;
		long now=SystemClock.uptimeMillis();
		_nextTick=Math.max(_nextTick+1000.0/(_updateRate>0 ? _updateRate : 60),now);
		_handler.postAtTime(_tick,(long)_nextTick);
	}
	// Runs a delegate call; an escaping exception stops the game and finishes the activity.
	boolean Call(Runnable r){
		try{
			r.run();
			return true;
		}catch(RuntimeException e){
			_started=_running=false;
			_handler.removeCallbacks(_tick);
			String msg=e instanceof ThrowableObject ? e.getMessage() : e.toString();
			if(!(e instanceof ThrowableObject)) e.printStackTrace();
			if(msg!=null && !msg.isEmpty()) bb_std_lang.print("Monkey Runtime Error : "+msg);
			_activity.finish();
			return false;
		}
	}

	void OnTouch(MotionEvent e){
		int a=e.getActionMasked(),i=e.getActionIndex();
		Call(()->{
			switch(a){
			case MotionEvent.ACTION_DOWN: case MotionEvent.ACTION_POINTER_DOWN: Touch(7,e,i); break;
			case MotionEvent.ACTION_UP: case MotionEvent.ACTION_POINTER_UP: Touch(8,e,i); break;
			case MotionEvent.ACTION_MOVE: case MotionEvent.ACTION_CANCEL:
				for(int j=0;j<e.getPointerCount();j++) Touch(a==MotionEvent.ACTION_MOVE ? 9 : 8,e,j);
			}
		});
	}
	void Touch(int event,MotionEvent e,int i){
		int id=e.getPointerId(i);
		if(id<32) _delegate.TouchEvent(event,id,e.getX(i),e.getY(i),e.getPressure(i),1f);
	}
}
