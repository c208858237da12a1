// Stand-in for the renderer (graphics device): surfaces have their files' real sizes; drawing changes nothing.
package com.zenlera.beatmachine;

import android.graphics.BitmapFactory;

class gxtkGraphics {
	int BeginRender(){ return 1; }
	void EndRender(){}
	gxtkSurface LoadSurface(String path){
		byte[] b=BBAndroidGame.AndroidGame().LoadAsset(path);
		if(b==null) return null;
		BitmapFactory.Options o=new BitmapFactory.Options();
		o.inJustDecodeBounds=true;
		// Only the image's bounds are decoded here, unlike Monkey's renderer, which loads the
		// bitmap's pixels so the surface can be drawn.
		BitmapFactory.decodeByteArray(b,0,b.length,o);
		return o.outWidth>0 ? new gxtkSurface(o.outWidth,o.outHeight) : null;
	}
	gxtkSurface CreateSurface(int w,int h){ return new gxtkSurface(w,h); }
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){}
	void SetColor(float r,float g,float b){}
	void SetAlpha(float a){}
	void SetBlend(int b){}
	void SetScissor(int x,int y,int w,int h){}
	void Cls(float r,float g,float b){}
	void DrawRect(float x,float y,float w,float h){}
	void DrawSurface2(gxtkSurface s,float x,float y,int srcx,int srcy,int srcw,int srch){}
}
