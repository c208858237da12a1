// Stand-in for the engine's native HTTP request: HttpURLConnection on a background thread; status -1 on any error.
package com.zenlera.beatmachine;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class BBHttpRequest {
	String _method,_url;
	volatile boolean _running;
	volatile int _status=-1;
	volatile String _response="";

	void Open(String method,String url){
		_method=method;
		_url=url;
	}
	void Send(){
		_status=-1;
		_response="";
		_running=true;
		new Thread(this::Fetch).start();
	}
	void Fetch(){
		try{
			HttpURLConnection c=(HttpURLConnection)new URL(_url).openConnection();
			c.setRequestMethod(_method);
			int status=c.getResponseCode();
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			try(InputStream in=status>=400 ? c.getErrorStream() : c.getInputStream()){
				byte[] b=new byte[4096];
				int n;
				while(in!=null && (n=in.read(b))>0){
					out.write(b,0,n);
				}
			}
			_response=out.toString("UTF-8");
			_status=status;
		}catch(Exception e){
			_status=-1;
		}finally{
			_running=false;
		}
	}
	boolean IsRunning(){ return _running; }
	int Status(){ return _status; }
	String ResponseText(){ return _response; }
}
