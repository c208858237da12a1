package com.zenlera.beatmachine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

// Launcher activity: full screen and landscape by its manifest theme; a plain view is the game view.
public class MonkeyGame extends Activity{
	BBAndroidGame m_game;
	@Override
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		View t_view=new View(this);
		setContentView(t_view);
		m_game=new BBAndroidGame(this,t_view);
		bb_.bbInit();
		bb_.bbMain();
		// starts once the view has its size
		t_view.post(m_game::Run);
	}
	@Override
	protected void onPause(){
		super.onPause();
		m_game.OnPause();
	}
	@Override
	protected void onResume(){
		super.onResume();
		m_game.OnResume();
	}
	@Override
	public void onBackPressed(){
		m_game.OnBackPressed();
	}
}
