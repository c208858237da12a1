// Stand-in for the Monkey runtime's number parsing (lenient: trimmed; empty or bad text gives 0).
package com.monkey;

public class LangUtil {
	public static int parseInt(String s){
		try{ return Integer.parseInt(s.trim()); }catch(NumberFormatException e){ return 0; }
	}
	public static float parseFloat(String s){
		try{ return Float.parseFloat(s.trim()); }catch(NumberFormatException e){ return 0; }
	}
}
