// Stand-in for the engine's native file stream: modes "r", "w", "u" (read+write, created if missing), "a".
package com.zenlera.beatmachine;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class BBFileStream {
	RandomAccessFile _file;
	int _position,_length;

	boolean Open(String path,String mode){
		if(_file!=null) return false;
		try{
			File f=new File(BBFileSystem.FixPath(path));
			if(mode.equals("r")){
				_file=new RandomAccessFile(f,"r");
			}else if(mode.equals("w") || mode.equals("u") || mode.equals("a")){
				_file=new RandomAccessFile(f,"rw");
				if(mode.equals("w")) _file.setLength(0);
			}else{
				return false;
			}
			_length=(int)_file.length();
			_position=mode.equals("a") ? _length : 0;
			_file.seek(_position);
			return true;
		}catch(IOException e){
			_file=null;
			return false;
		}
	}
	int Length(){ return _length; }
	void Close(){
		if(_file==null) return;
		try{ _file.close(); }catch(IOException e){}
		_file=null;
	}
	int Read(BBDataBuffer buf,int offset,int count){
		try{
			byte[] b=new byte[count];
			int n=Math.max(_file.read(b),0);
			buf._data.put(offset,b,0,n);
			_position+=n;
			return n;
		}catch(IOException e){
			return 0;
		}
	}
	int Write(BBDataBuffer buf,int offset,int count){
		try{
			byte[] b=new byte[count];
			buf._data.get(offset,b);
			_file.write(b);
			_position+=count;
			if(_position>_length) _length=_position;
			return count;
		}catch(IOException e){
			return 0;
		}
	}
}
