package com.zenlera.beatmachine;

interface c_AdProvider extends c_ComponentInterface{
	public void p_Init();
	public void p_HideAds();
}
