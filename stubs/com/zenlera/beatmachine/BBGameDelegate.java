// Stand-in for the engine's game delegate: the game side that the engine drives.
package com.zenlera.beatmachine;

abstract class BBGameDelegate {
	void StartGame(){}
	void SuspendGame(){}
	void ResumeGame(){}
	void UpdateGame(){}
	void RenderGame(){}
	void KeyEvent(int event,int data){}
	void TouchEvent(int event,int data,float x,float y,float force,float maxForce){}
}
