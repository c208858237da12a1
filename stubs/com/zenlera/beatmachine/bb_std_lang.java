// Stand-in for the Monkey language runtime (strings, arrays, casts, errors, output).
package com.zenlera.beatmachine;

import java.lang.reflect.Array;

class bb_std_lang {
	static final double R2D=180.0/Math.PI;
	static final double D2R=Math.PI/180.0;
	static final String[] emptyStringArray=new String[0];
	static final float[] emptyFloatArray=new float[0];

	// Thrown by error(); ends the app when it escapes a delegate call.
	static class MonkeyError extends ThrowableObject{
		final String msg;
		MonkeyError(String msg){ this.msg=msg; }
		@Override
		public String getMessage(){ return msg; }
	}

	static void error(String msg){
		throw new MonkeyError(msg);
	}
	static void print(String s){
		System.out.println(s);
	}
	static void debugLog(String s){
		print(s);
	}

	static int length(Object[] a){ return a==null ? 0 : a.length; }
	static int length(int[] a){ return a==null ? 0 : a.length; }

	// Checked cast: null when o is not a T.
	static <T> T as(Class<T> c,Object o){
		return c.isInstance(o) ? c.cast(o) : null;
	}

	// Every piece between separators, empty ones included; an empty separator gives single characters.
	static String[] split(String s,String sep){
		if(sep.length()==0){
			String[] r=new String[s.length()];
			for(int i=0;i<r.length;i++) r[i]=s.substring(i,i+1);
			return r;
		}
		java.util.ArrayList<String> r=new java.util.ArrayList<>();
		int i=0,j;
		while((j=s.indexOf(sep,i))!=-1){
			r.add(s.substring(i,j));
			i=j+sep.length();
		}
		r.add(s.substring(i));
		return r.toArray(emptyStringArray);
	}
	// Replaces every occurrence.
	static String replace(String s,String find,String repl){
		return find.length()==0 ? s : s.replace(find,repl);
	}
	// Negative indexes count from the end; both ends are clamped.
	static String slice(String s,int from){
		return slice(s,from,s.length());
	}
	static String slice(String s,int from,int to){
		int len=s.length();
		if(from<0){ from+=len; if(from<0) from=0; }else if(from>len) from=len;
		if(to<0){ to+=len; if(to<0) to=0; }else if(to>len) to=len;
		return from>=to ? "" : s.substring(from,to);
	}
	static int[] sliceArray(int[] a,int from,int to){
		int len=a.length;
		if(from<0){ from+=len; if(from<0) from=0; }else if(from>len) from=len;
		if(to<0){ to+=len; if(to<0) to=0; }else if(to>len) to=len;
		return from>=to ? new int[0] : java.util.Arrays.copyOfRange(a,from,to);
	}
	// New array of the element type; old elements kept, new slots null.
	static Object[] resize(Object[] a,int len,Class<?> type){
		Object[] r=(Object[])Array.newInstance(type,len);
		System.arraycopy(a,0,r,0,Math.min(a.length,len));
		return r;
	}
	// New slots are "".
	static String[] resize(String[] a,int len){
		String[] r=java.util.Arrays.copyOf(a,len);
		for(int i=a.length;i<len;i++) r[i]="";
		return r;
	}
	static int[] toChars(String s){
		int[] r=new int[s.length()];
		for(int i=0;i<r.length;i++) r[i]=s.charAt(i);
		return r;
	}
	static String fromChars(int[] c){
		char[] r=new char[c.length];
		for(int i=0;i<r.length;i++) r[i]=(char)c[i];
		return new String(r);
	}
}
