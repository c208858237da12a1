/*
 * m_JsonObject_new3 sets the static text and position. m_ParseObject, m_ParseValue, m_ParseString
 * and m_ParseNumber then all advance that one shared m__pos, recursing for nested objects. The
 * values become c_JsonNumber, c_JsonString, c_JsonBool, c_JsonNull or nested c_JsonObject
 * instances kept in m__data, which p_GetInt, p_SetInt and p_ToJson read and write.
 */
package com.zenlera.beatmachine;

// Entries are kept in a string map, so p_ToJson writes the keys in sorted order.
class c_JsonObject extends c_JsonValue{
	c_StringMap11 m__data=(new c_StringMap11()).m_StringMap_new();
	// parser state of the text being read by m_JsonObject_new3
	static String m__text;
	static int m__pos;
	public final c_JsonObject m_JsonObject_new(){
		super.m_JsonValue_new();
		return this;
	}
	// Parses a JSON object; bad text throws (bb_std_lang.error).
	public final c_JsonObject m_JsonObject_new3(String t_json){
		super.m_JsonValue_new();
		// This state is static, so a parse must finish before another starts on any object.
		m__text=t_json;
		m__pos=0;
		c_JsonObject.m_ParseObject(this);
		// Only white space may follow the closing brace, e.g. "{} x" fails at position 3.
		if(c_JsonObject.m_SkipSpace()!=-1){
			c_JsonObject.m_ParseError();
		}
		return this;
	}
	public final int p_GetInt(String t_key,int t_defval){
		// A missing key gives t_defval; a value that is not a number reaches the c_JsonValue base
		// p_IntValue, which raises an error.
		c_JsonValue t_value=m__data.p_Get(t_key);
		if(t_value==null){
			return t_defval;
		}
		return t_value.p_IntValue();
	}
	public final void p_SetInt(String t_key,int t_value){
		m__data.p_Set16(t_key,(new c_JsonNumber()).m_JsonNumber_new(String.valueOf(t_value)));
	}
	public final String p_ToJson(){
		StringBuilder t_buf=new StringBuilder("{");
		c_NodeEnumerator5 t_=m__data.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node38 t_node=t_.p_NextObject();
			// A length over 1 means an entry is already written, so a comma goes before each later
			// entry, e.g. {"a":1,"b":2}.
			if(t_buf.length()>1){
				t_buf.append(',');
			}
			t_buf.append(c_JsonString.m_Quote(t_node.p_Key())).append(':').append(t_node.p_Value().p_ToJson());
		}
		return t_buf.append('}').toString();
	}
	public static void m_ParseError(){
		bb_std_lang.error("JSON parse error at "+String.valueOf(m__pos));
	}
	// Skips white space; gives the next char or -1 at the end.
	public static int m_SkipSpace(){
		// Every char up to and including ' ' counts as space, so control characters are skipped
		// too.
		while(m__pos<m__text.length() && m__text.charAt(m__pos)<=' '){
			m__pos+=1;
		}
		if(m__pos<m__text.length()){
			return m__text.charAt(m__pos);
		}
		return -1;
	}
	public static void m_Expect(char t_c){
		if(c_JsonObject.m_SkipSpace()!=t_c){
			c_JsonObject.m_ParseError();
		}
		// Steps past the matched char; on a mismatch, end of text included, the error is raised
		// first.
		m__pos+=1;
	}
	public static c_JsonObject m_ParseObject(c_JsonObject t_obj){
		c_JsonObject.m_Expect('{');
		// An empty object {} returns at once without reading any key.
		if(c_JsonObject.m_SkipSpace()=='}'){
			m__pos+=1;
			return t_obj;
		}
		while(true){
			if(c_JsonObject.m_SkipSpace()!='"'){
				c_JsonObject.m_ParseError();
			}
			String t_key=c_JsonObject.m_ParseString();
			c_JsonObject.m_Expect(':');
			t_obj.m__data.p_Set16(t_key,c_JsonObject.m_ParseValue());
			// The char after each value is consumed whatever it is: '}' ends the object, ',' loops
			// to the next key, and anything else or end of text is an error; e.g. {"a":1} reads
			// key a, value 1, then '}'.
			int t_c=c_JsonObject.m_SkipSpace();
			m__pos+=1;
			if(t_c=='}'){
				return t_obj;
			}
			if(t_c!=','){
				c_JsonObject.m_ParseError();
			}
		}
	}
	// Arrays are not supported (the object files hold none) and count as bad text.
	public static c_JsonValue m_ParseValue(){
		int t_c=c_JsonObject.m_SkipSpace();
		if(t_c=='{'){
			return c_JsonObject.m_ParseObject((new c_JsonObject()).m_JsonObject_new());
		}
		if(t_c=='"'){
			String t_str=c_JsonObject.m_ParseString();
			// An empty string gives the shared c_JsonString.m__null instead of a new object.
			if(t_str.length()==0){
				return c_JsonString.m__null;
			}
			return (new c_JsonString()).m_JsonString_new(t_str);
		}
		// Only '-' or a digit starts a number, so forms such as ".5" or "+1" fall through to the
		// error.
		if(t_c=='-' || t_c>='0' && t_c<='9'){
			return c_JsonObject.m_ParseNumber();
		}
		// The literals match by prefix only, so "trueX" reads as true and leaves X for
		// m_ParseObject to reject.
		if(m__text.startsWith("true",m__pos)){
			m__pos+=4;
			return c_JsonBool.m__true;
		}
		if(m__text.startsWith("false",m__pos)){
			m__pos+=5;
			return c_JsonBool.m__false;
		}
		if(m__text.startsWith("null",m__pos)){
			m__pos+=4;
			return c_JsonNull.m__instance;
		}
		c_JsonObject.m_ParseError();
		return null;
	}
	// -?digits[.digits][(e|E)[+-]digits]
	public static c_JsonValue m_ParseNumber(){
		// E.g. "-12.5e+3" takes the sign, 2 integer digits, the point, 1 fraction digit, then e, +
		// and 1 exponent digit, and keeps that whole text.
		int t_start=m__pos;
		if(m__text.charAt(m__pos)=='-'){
			m__pos+=1;
		}
		int t_digits=c_JsonObject.m_SkipDigits();
		if(m__pos<m__text.length() && m__text.charAt(m__pos)=='.'){
			m__pos+=1;
			// t_digits is replaced by the fraction count, so "1." with no fraction digits fails.
			t_digits=c_JsonObject.m_SkipDigits();
		}
		if(t_digits>0 && m__pos<m__text.length() && (m__text.charAt(m__pos)=='e' || m__text.charAt(m__pos)=='E')){
			m__pos+=1;
			if(m__pos<m__text.length() && (m__text.charAt(m__pos)=='+' || m__text.charAt(m__pos)=='-')){
				m__pos+=1;
			}
			t_digits=c_JsonObject.m_SkipDigits();
		}
		// A lone "-" or an exponent with no digits such as "1e" fails here.
		if(t_digits==0){
			c_JsonObject.m_ParseError();
		}
		String t_data=m__text.substring(t_start,m__pos);
		// The text "0" maps to the shared c_JsonNumber.m__zero; other numbers keep their exact
		// text, so "0.0" gets its own object.
		if(t_data.compareTo("0")==0){
			return c_JsonNumber.m__zero;
		}
		return (new c_JsonNumber()).m_JsonNumber_new(t_data);
	}
	public static int m_SkipDigits(){
		int t_start=m__pos;
		while(m__pos<m__text.length() && m__text.charAt(m__pos)>='0' && m__text.charAt(m__pos)<='9'){
			m__pos+=1;
		}
		return m__pos-t_start;
	}
	// Reads a quoted string at m__pos, with its escapes.
	public static String m_ParseString(){
		// Callers call this with m__pos on the opening quote, which this line steps over.
		m__pos+=1;
		StringBuilder t_buf=new StringBuilder();
		while(true){
			if(m__pos>=m__text.length()){
				c_JsonObject.m_ParseError();
			}
			char t_c=m__text.charAt(m__pos);
			m__pos+=1;
			// An unescaped quote ends the string and leaves m__pos just after it.
			if(t_c=='"'){
				return t_buf.toString();
			}
			if(t_c!='\\'){
				t_buf.append(t_c);
				continue;
			}
			if(m__pos>=m__text.length()){
				c_JsonObject.m_ParseError();
			}
			t_c=m__text.charAt(m__pos);
			m__pos+=1;
			// The escape letter's index in the first string picks the char at the same index in
			// the second, e.g. n at index 5 gives a newline.
			int t_i="\"\\/bfnrt".indexOf(t_c);
			if(t_i!=-1){
				t_buf.append("\"\\/\b\f\n\r\t".charAt(t_i));
			}else if(t_c=='u' && m__pos+4<=m__text.length()){
				try{
					t_buf.append((char)Integer.parseInt(m__text.substring(m__pos,m__pos+4),16));
				}catch(NumberFormatException t_e){
					c_JsonObject.m_ParseError();
				}
				m__pos+=4;
			}else{
				c_JsonObject.m_ParseError();
			}
		}
	}
}
