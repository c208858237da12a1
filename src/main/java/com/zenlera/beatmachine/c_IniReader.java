/*
 * Parses a small INI format into an ordered list of sections, each holding key/value entries.
 * m_Load reads the file line by line, strips leading blanks and ';' comments, and opens a section
 * on "[name]". Every other line is read as "key=value" under the latest section. Any syntax error
 * closes the stream, calls error and returns null. The getters look up sections and keys
 * case-insensitively and return the first match.
 */
package com.zenlera.beatmachine;

import com.monkey.LangUtil;

class c_IniReader{
	c_List17 m_sections;
	public c_IniReader(){
		m_sections=null;
	}
	public final c_IniReader m_IniReader_new(){
		m_sections=(new c_List17()).m_List_new();
		return this;
	}
	public static c_IniReader m_Load(String t_path){
		c_IniSection t_section=null;
		String t_str=bb_std_lang.replace(t_path,"monkey://data/","");
		c_VirtualStream t_stream=(new c_VirtualStream()).m_VirtualStream_new2(t_str);
		if(t_stream.m_stream.compareTo("")==0){
			bb_std_lang.error("File not found or empty: "+t_str);
			return null;
		}
		c_IniReader t_ini=(new c_IniReader()).m_IniReader_new();
		while(!t_stream.p_Eof()){
			int t_start=0;
			int t_end=0;
			String t_line=t_stream.p_ReadLine();
			if(t_line.length()>0){
				if(t_line.charAt(0)=='\t' || t_line.charAt(0)==' '){
					for(int t_i=1;t_i<t_line.length();t_i=t_i+1){
						if(t_line.charAt(t_i)!='\t' && t_line.charAt(t_i)!=' '){
							t_start=t_i;
							break;
						}
					}
					t_line=bb_std_lang.slice(t_line,t_start);
					// A '[' only counts as a section header in column 0; an indented one is
					// rejected.
					if(t_line.charAt(0)=='['){
						t_stream.p_Close();
						bb_std_lang.error("Sections can't begin with white spaces.");
						return null;
					}
				}
			}
			t_end=t_line.indexOf(";",0);
			if(t_end>=0){
				// A ';' inside text must follow a space or tab, as in "a=1 ;note". A ';' in column
				// 0 makes the whole line a comment.
				if(t_end>0 && (t_line.charAt(t_end-1)=='\t' || t_line.charAt(t_end-1)==' ')==false){
					t_stream.p_Close();
					bb_std_lang.error("Expected spacing character before ';'.");
					return null;
				}
				t_line=bb_std_lang.slice(t_line,0,t_end);
			}
			if(t_line.length()==0){
				continue;
			}
			if(t_line.charAt(0)=='['){
				t_end=0;
				for(int t_i2=1;t_i2<t_line.length();t_i2=t_i2+1){
					if(t_line.charAt(t_i2)==']'){
						t_end=t_i2;
						break;
					}
				}
				if(t_end==0){
					t_stream.p_Close();
					bb_std_lang.error("Expected ']'.");
					return null;
				}
				t_section=(new c_IniSection()).m_IniSection_new();
				t_section.m_name=bb_std_lang.slice(t_line,1,t_end);
				t_ini.m_sections.p_AddLast17(t_section);
				continue;
			}else{
				// Keys may not appear before the first section header.
				if(t_section==null){
					t_stream.p_Close();
					bb_std_lang.error("Expected '[Section]' before.");
					return null;
				}
			}
			// '=' at index 0 also fails, because a key name needs at least one character.
			if(t_line.indexOf("=",0)<=0){
				t_stream.p_Close();
				bb_std_lang.error("Expected '='.");
				return null;
			}
			t_end=0;
			// At most one blank may sit between the name and '=': "volume = 3" gives name
			// "volume", while "volume  = 3" or "vol ume=3" fails.
			for(int t_i3=0;t_i3<t_line.length();t_i3=t_i3+1){
				if(t_end==0 && (t_line.charAt(t_i3)=='\t' || t_line.charAt(t_i3)==' ')){
					t_end=t_i3;
				}else{
					if(t_end>0 && t_line.charAt(t_i3)!='='){
						t_stream.p_Close();
						bb_std_lang.error("Keynames can't contain white spaces.");
						return null;
					}else{
						if(t_line.charAt(t_i3)=='='){
							t_end=t_i3;
							break;
						}
					}
				}
			}
			c_IniKey t_key=(new c_IniKey()).m_IniKey_new();
			t_key.m_name=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.slice(t_line,0,t_end)," ",""),"    ","");
			// The value is everything after '=', trimmed, with "~n" turned into a newline.
			t_key.m_value=bb_std_lang.slice(t_line,t_end+1).trim();
			t_key.m_value=bb_std_lang.replace(t_key.m_value,"~n","\n");
			t_section.m_keys.p_AddLast18(t_key);
		}
		t_stream.p_Close();
		return t_ini;
	}
	/**
	 * Returns the first section whose lower-cased name matches, or null.
	 */
	public final c_IniSection p_GetSection(String t_name){
		String t_cmpName=t_name.toLowerCase();
		c_Enumerator12 t_=m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_section=t_.p_NextObject();
			if(t_section.m_name.toLowerCase().compareTo(t_cmpName)==0){
				return t_section;
			}
		}
		return null;
	}
	public final boolean p_KeyExists(String t_section,String t_key){
		c_IniSection t_pSection=p_GetSection(t_section);
		if(t_pSection!=null){
			c_Enumerator13 t_2=t_pSection.m_keys.p_ObjectEnumerator();
			while(t_2.p_HasNext()){
				c_IniKey t_pKey=t_2.p_NextObject();
				if(t_pKey.m_name.toLowerCase().compareTo(t_key.toLowerCase())==0){
					return true;
				}
			}
			return false;
		}
		return false;
	}
	/**
	 * A missing section or key gives "", which the numeric getters turn into 0.
	 */
	public final String p_GetValue2(String t_section,String t_key){
		c_IniSection t_pSection=p_GetSection(t_section);
		if(t_pSection!=null){
			c_Enumerator13 t_=t_pSection.m_keys.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniKey t_pKey=t_.p_NextObject();
				if(t_pKey.m_name.toLowerCase().compareTo(t_key.toLowerCase())==0){
					return t_pKey.m_value;
				}
			}
			return "";
		}
		return "";
	}
	public final int p_GetValueAsInt(String t_section,String t_key){
		String t_strValue=p_GetValue2(t_section,t_key).trim();
		if(t_strValue.compareTo("")==0){
			return 0;
		}else{
			// A leading '-' is handled by removing every '-' and negating: "-12" parses 12 and
			// returns -12.
			if(t_strValue.startsWith("-")){
				return -LangUtil.parseInt(bb_std_lang.replace(t_strValue,"-","").trim());
			}else{
				return LangUtil.parseInt(t_strValue.trim());
			}
		}
	}
	public final float p_GetValueAsFloat(String t_section,String t_key){
		String t_strValue=p_GetValue2(t_section,t_key).trim();
		if(t_strValue.compareTo("")==0){
			return 0.0f;
		}else{
			if(t_strValue.startsWith("-")){
				return -LangUtil.parseFloat(bb_std_lang.replace(t_strValue,"-","").trim());
			}else{
				return LangUtil.parseFloat(t_strValue.trim());
			}
		}
	}
}
