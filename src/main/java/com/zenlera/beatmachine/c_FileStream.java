/*
 * Puts a BBFileStream behind the c_Stream length, read, write and close calls, and treats a
 * missing underlying stream as an empty one. The constructors always return an object, while
 * m_Open returns null when opening fails.
 */
package com.zenlera.beatmachine;

class c_FileStream extends c_Stream{
	BBFileStream m__stream=null;
	// A failed open leaves m__stream null: the stream is then empty (length 0, reads give 0) and drops writes.
	public final c_FileStream m_FileStream_new(String t_path,String t_mode){
		super.m_Stream_new();
		m__stream=c_FileStream.m_OpenStream(t_path,t_mode);
		return this;
	}
	public final c_FileStream m_FileStream_new2(BBFileStream t_stream){
		super.m_Stream_new();
		m__stream=t_stream;
		return this;
	}
	// Modes "r", "w", "u" (read and write, created when missing), "a".
	public static BBFileStream m_OpenStream(String t_path,String t_mode){
		BBFileStream t_stream=new BBFileStream();
		if(!t_stream.Open(t_path,t_mode)){
			return null;
		}
		return t_stream;
	}
	/**
	 * Unlike m_FileStream_new, a failed open gives null here instead of an empty stream.
	 */
	public static c_FileStream m_Open(String t_path,String t_mode){
		BBFileStream t_stream=c_FileStream.m_OpenStream(t_path,t_mode);
		if((t_stream)!=null){
			return (new c_FileStream()).m_FileStream_new2(t_stream);
		}
		return null;
	}
	public final void p_Close(){
		if(m__stream==null){
			return;
		}
		m__stream.Close();
		// Nulled after closing, so a second p_Close and any later read or write take the
		// empty-stream path.
		m__stream=null;
	}
	public final int p_Length2(){
		if(m__stream==null){
			return 0;
		}
		return m__stream.Length();
	}
	public final int p_Read(c_DataBuffer t_buffer,int t_offset,int t_count){
		if(m__stream==null){
			return 0;
		}
		return m__stream.Read(t_buffer,t_offset,t_count);
	}
	public final int p_Write(c_DataBuffer t_buffer,int t_offset,int t_count){
		if(m__stream==null){
			// Returning t_count makes a caller that checks the count see the write as complete.
			return t_count;
		}
		return m__stream.Write(t_buffer,t_offset,t_count);
	}
}
