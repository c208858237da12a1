/*
 * Adds to the base byte buffer bulk copies, array reads and writes, and string encoding as "utf8"
 * or "ascii". Each count is cut down to fit the buffer end and the array end instead of failing.
 * Any other encoding name raises an error.
 */
package com.zenlera.beatmachine;

class c_DataBuffer extends BBDataBuffer{
	public final c_DataBuffer m_DataBuffer_new(int t_length,boolean t_direct){
		if(!_New(t_length,t_direct)){
			bb_std_lang.error("Allocate DataBuffer failed");
		}
		return this;
	}
	public final c_DataBuffer m_DataBuffer_new2(){
		return this;
	}
	/**
	 * Copies forward when the destination is at or before the source and backward otherwise, so
	 * overlapping ranges in one buffer copy correctly. Copying 4 bytes from 0 to 2 runs backward,
	 * so bytes 2 and 3 are read before they are overwritten.
	 */
	public final void p_CopyBytes(int t_address,c_DataBuffer t_dst,int t_dstaddress,int t_count){
		if(t_address + t_count > Length()){
			t_count = Length() - t_address;
		}
		if(t_dstaddress + t_count > t_dst.Length()){
			t_count = t_dst.Length() - t_dstaddress;
		}
		if(t_dstaddress <= t_address){
			for(int t_i=0;t_i<t_count;t_i=t_i+1){
				t_dst.PokeByte(t_dstaddress+t_i,PeekByte(t_address+t_i));
			}
		}else{
			for(int t_i2=t_count-1;t_i2>=0;t_i2=t_i2+-1){
				t_dst.PokeByte(t_dstaddress+t_i2,PeekByte(t_address+t_i2));
			}
		}
	}
	public final void p_PeekBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address + t_count > Length()){
			t_count = Length() - t_address;
		}
		if(t_offset + t_count > bb_std_lang.length(t_bytes)){
			t_count = bb_std_lang.length(t_bytes) - t_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			t_bytes[t_offset+t_i]=PeekByte(t_address+t_i);
		}
	}
	public final int[] p_PeekBytes2(int t_address,int t_count){
		if(t_address + t_count > Length()){
			t_count = Length() - t_address;
		}
		// The array is sized to the clamped count, so it is shorter when the read runs past the
		// end.
		int[] t_bytes=new int[t_count];
		p_PeekBytes(t_address,t_bytes,0,t_count);
		return t_bytes;
	}
	/**
	 * Decodes one- to three-byte UTF-8 sequences; the bytes 195,169 give (3<<6)|41 = 233. A
	 * four-byte lead or a bad continuation byte makes it return the raw bytes, one char each,
	 * without decoding.
	 */
	public final String p_PeekString(int t_address,int t_count,String t_encoding){
		if(t_encoding.compareTo("utf8")==0){
			int[] t_p=p_PeekBytes2(t_address,t_count);
			int t_i=0;
			int t_e=bb_std_lang.length(t_p);
			boolean t_err=false;
			int[] t_q=new int[t_e];
			int t_j=0;
			while(t_i<t_e){
				int t_c=t_p[t_i] & 255;
				t_i+=1;
				if((t_c & 128)!=0){
					if((t_c & 224)==192){
						if(t_i>=t_e || (t_p[t_i] & 192)!=128){
							t_err=true;
							break;
						}
						t_c=(t_c & 31)<<6 | t_p[t_i] & 63;
						t_i+=1;
					}else{
						if((t_c & 240)==224){
							if(t_i+1>=t_e || (t_p[t_i] & 192)!=128 || (t_p[t_i+1] & 192)!=128){
								t_err=true;
								break;
							}
							t_c=(t_c & 15)<<12 | (t_p[t_i] & 63)<<6 | t_p[t_i+1] & 63;
							t_i+=2;
						}else{
							t_err=true;
							break;
						}
					}
				}
				t_q[t_j]=t_c;
				t_j+=1;
			}
			if(t_err){
				return bb_std_lang.fromChars(t_p);
			}
			// t_q was sized for one char per byte; multibyte sequences leave fewer chars, so it is
			// trimmed.
			if(t_j<t_e){
				t_q=(int[])bb_std_lang.sliceArray(t_q,0,t_j);
			}
			return bb_std_lang.fromChars(t_q);
		}else{
			if(t_encoding.compareTo("ascii")==0){
				int[] t_p2=p_PeekBytes2(t_address,t_count);
				for(int t_i2=0;t_i2<bb_std_lang.length(t_p2);t_i2=t_i2+1){
					t_p2[t_i2]=t_p2[t_i2] & 255;
				}
				return bb_std_lang.fromChars(t_p2);
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
				return "";
			}
		}
	}
	/**
	 * Reads from t_address to the end of the buffer.
	 */
	public final String p_PeekString2(int t_address,String t_encoding){
		return p_PeekString(t_address,Length()-t_address,t_encoding);
	}
	public final void p_PokeBytes(int t_address,int[] t_bytes,int t_offset,int t_count){
		if(t_address + t_count > Length()){
			t_count = Length() - t_address;
		}
		if(t_offset + t_count > bb_std_lang.length(t_bytes)){
			t_count = bb_std_lang.length(t_bytes) - t_offset;
		}
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			PokeByte(t_address+t_i,t_bytes[t_offset+t_i]);
		}
	}
	/**
	 * Encodes each 16-bit unit as one to three UTF-8 bytes, so the temporary array is three per
	 * char; 233 becomes 195,169. The return value is the encoded length, which can exceed the
	 * bytes stored if the buffer end cuts the write.
	 */
	public final int p_PokeString(int t_address,String t_str,String t_encoding){
		int t_written=0;
		if(t_encoding.compareTo("utf8")==0){
			int[] t_p=bb_std_lang.toChars(t_str);
			int t_i=0;
			int t_e=bb_std_lang.length(t_p);
			int[] t_q=new int[t_e * 3];
			t_written=0;
			while(t_i<t_e){
				int t_c=t_p[t_i] & 65535;
				t_i+=1;
				if(t_c<128){
					t_q[t_written]=t_c;
					t_written+=1;
				}else{
					if(t_c<2048){
						t_q[t_written]=t_c>>6 | 192;
						t_q[t_written+1]=t_c & 63 | 128;
						t_written+=2;
					}else{
						t_q[t_written]=t_c>>12 | 224;
						t_q[t_written+1]=t_c>>6 & 63 | 128;
						t_q[t_written+2]=t_c & 63 | 128;
						t_written+=3;
					}
				}
			}
			p_PokeBytes(t_address,t_q,0,t_written);
		}else{
			if(t_encoding.compareTo("ascii")==0){
				p_PokeBytes(t_address,bb_std_lang.toChars(t_str),0,t_str.length());
				t_written=t_str.length();
			}else{
				bb_std_lang.error("Invalid string encoding:"+t_encoding);
				t_written=0;
			}
		}
		return t_written;
	}
}
