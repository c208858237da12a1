/*
 * Loads a whole text file into a string and reads it line by line from a cursor. p_Eof reports
 * when the cursor has reached or passed the end.
 */
package com.zenlera.beatmachine;

class c_VirtualStream{
	boolean m_littleEndian=false;
	int m_pos=0;
	String m_stream="";
	public c_VirtualStream m_VirtualStream_new(){
		m_littleEndian=true;
		return this;
	}
	public void p_Open(String t_file){
		m_pos=0;
		m_stream=bb_app.g_LoadString(t_file);
	}
	public c_VirtualStream m_VirtualStream_new2(String t_file){
		m_littleEndian=true;
		p_Open(t_file);
		return this;
	}
	public boolean p_Eof(){
		return m_pos>=m_stream.length();
	}
	/**
	 * A returned line includes its terminator, so "ab\r\n" yields "ab\r" and then a separate "\n".
	 * A final line with no terminator is returned whole.
	 */
	public String p_ReadLine(){
		String t_result="";
		for(int t_p=m_pos;t_p<=m_stream.length()-1;t_p=t_p+1){
			if(m_stream.charAt(t_p)=='\r' || m_stream.charAt(t_p)=='\n'){
				t_result=bb_std_lang.slice(m_stream,m_pos,t_p+1);
				m_pos=t_p+1;
				return t_result;
			}else{
				if(t_p==m_stream.length()-1){
					t_result=bb_std_lang.slice(m_stream,m_pos,t_p+1);
					m_pos=t_p+1;
					return t_result;
				}
			}
		}
		// Reached only when the cursor is already at or past the end. It returns an empty string
		// and still advances the cursor.
		m_pos+=1;
		return t_result;
	}
	public void p_Close(){
		m_stream="";
		m_pos=0;
	}
}
