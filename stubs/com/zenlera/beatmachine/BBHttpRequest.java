// Stand-in for the engine's native HTTP request: HttpURLConnection on a background thread; status -1 on any error.
package com.zenlera.beatmachine;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

class BBHttpRequest {
	String _method,_url;
	final Map<String,String> _headers=new LinkedHashMap<>();
	volatile boolean _running;
	volatile int _status=-1,_received;
	volatile String _response="";

	void Open(String method,String url){
		_method=method;
		_url=url;
		_headers.clear();
	}
	void SetHeader(String name,String value){ _headers.put(name,value); }
	void Send(){
		_status=-1;
		_received=0;
		_response="";
		_running=true;
		new Thread(this::Fetch).start();
	}
	void Fetch(){
		try{
			HttpURLConnection c=(HttpURLConnection)new URL(_url).openConnection();
			c.setRequestMethod(_method);
			for(Map.Entry<String,String> h : _headers.entrySet()) c.setRequestProperty(h.getKey(),h.getValue());
			int status=c.getResponseCode();
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			try(InputStream in=status>=400 ? c.getErrorStream() : c.getInputStream()){
				byte[] b=new byte[4096];
				int n;
				while(in!=null && (n=in.read(b))>0){
					out.write(b,0,n);
					_received+=n;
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
	int BytesReceived(){ return _received; }
}
