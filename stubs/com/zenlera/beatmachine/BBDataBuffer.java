// Stand-in for the engine's native data buffer (little-endian bytes).
package com.zenlera.beatmachine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class BBDataBuffer {
	ByteBuffer _data;

	boolean _New(int length,boolean direct){
		if(_data!=null || length<0) return false;
		_data=(direct ? ByteBuffer.allocateDirect(length) : ByteBuffer.allocate(length)).order(ByteOrder.LITTLE_ENDIAN);
		return true;
	}
	int Length(){ return _data==null ? 0 : _data.capacity(); }
	void Discard(){ _data=null; }
	int PeekByte(int a){ return _data.get(a); }
	int PeekInt(int a){ return _data.getInt(a); }
	float PeekFloat(int a){ return _data.getFloat(a); }
	void PokeByte(int a,int v){ _data.put(a,(byte)v); }
	void PokeInt(int a,int v){ _data.putInt(a,v); }
	void PokeFloat(int a,float v){ _data.putFloat(a,v); }
}
