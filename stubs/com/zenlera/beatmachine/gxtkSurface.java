// Stand-in for the renderer's surface: only its size.
package com.zenlera.beatmachine;

class gxtkSurface {
	final int _width,_height;

	gxtkSurface(int width,int height){
		_width=width;
		_height=height;
	}
	int Width(){ return _width; }
	int Height(){ return _height; }
	void Discard(){}
}
