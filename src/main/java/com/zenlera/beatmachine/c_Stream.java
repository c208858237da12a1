/*
 * Base for byte streams. Subclasses supply raw reads, writes, close and length, and these helpers
 * build exact-length transfers, whole-stream reads and typed values on top of them. Short
 * transfers are repeated until the requested count is done. A transfer that returns zero or less
 * throws c_StreamReadError or c_StreamWriteError.
 */
package com.zenlera.beatmachine;

abstract class c_Stream {
	
	/**
	 * Scratch buffer shared by every stream for the int, float and byte helpers. It is assigned
	 * elsewhere and needs at least 4 bytes. Each value must be taken out before the next helper
	 * call reuses the buffer.
	 */
	static c_DataBuffer m__tmp;
	
	public final c_Stream m_Stream_new() {
return(this);
};
	public abstract int p_Read(c_DataBuffer buffer, int offset, int size);
	public abstract int p_Write(c_DataBuffer buffer, int offset, int size);
	public abstract void p_Close();
	public abstract int p_Length2();
	
	public final void p_ReadError(){
		throw new c_StreamReadError().m_StreamReadError_new(this);
	};
	public final void p_ReadAll(c_DataBuffer buffer, int offset, int size){
		// Loops because p_Read may return fewer bytes than asked: asking for 10 and getting 6,
		// then 4, ends after two calls.
		while(size > 0){
			int n = p_Read(buffer, offset, size);
			if(n <= 0) p_ReadError();
			offset += n;
			size -= n;
		}
	};
	
	public final c_DataBuffer p_ReadAll2(){
		int sz;
		int i;
		c_Stack3 bufs = new c_Stack3().m_Stack_new();
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(4096, false);
		int	n = 0;
		// Reads until p_Read returns zero or less. Each filled 4096-byte chunk is stacked and
		// replaced, so 10000 bytes leave two full chunks plus 1808 bytes in the current chunk. All
		// of it is copied below into one buffer of exactly sz bytes.
		for(i=0,sz=0;;){
			n = p_Read(buf, i, 4096-i);
			if(n <= 0) break;
			i += n;
			sz += n;
			if(i == 4096){
				i = 0;
				bufs.p_Push10(buf);
				buf = new c_DataBuffer().m_DataBuffer_new(4096, false);
			}
		}
		
		c_DataBuffer data = new c_DataBuffer().m_DataBuffer_new(sz, false);
		i = 0;
		
		c_Enumerator15 itor = bufs.p_ObjectEnumerator();
		while(itor.p_HasNext())
		{
			c_DataBuffer tbuf = itor.p_NextObject();
			tbuf.p_CopyBytes(0, data, i, 4096);
			tbuf.Discard();
			i += 4096;
		}
		
		buf.p_CopyBytes(0,data,i,sz-i);
		buf.Discard();
		return(data);
	};
	public final int p_ReadInt(){
		p_ReadAll(m__tmp,0,4);
		return(m__tmp.PeekInt(0));
	};
	public final void p_WriteError(){
		throw new c_StreamWriteError().m_StreamWriteError_new(this);
	};
	public final void p_WriteAll(c_DataBuffer buffer, int offset, int size){
		while(size > 0){
			int n = p_Write(buffer, offset, size);
			if(n <= 0) p_WriteError();
			offset += n;
			size -= n;
		}
	};	
	public final void p_WriteInt(int value){
		m__tmp.PokeInt(0,value);
		p_WriteAll(m__tmp,0,4);
	};
	public final String p_ReadString(int n, String encoding){
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(n, false);
		// Reads exactly n bytes or throws a read error, unlike p_ReadString2, which takes whatever
		// remains.
		p_ReadAll(buf,0,n);
		return(buf.p_PeekString2(0,encoding));
	};
	
	public final String p_ReadString2(String encoding){
		c_DataBuffer buf = p_ReadAll2();
		return(buf.p_PeekString2(0,encoding));
	};
	
	public final void p_WriteString(String s, String encoding){
		// The buffer allows three bytes per character, and only the byte count returned by
		// p_PokeString is written.
		c_DataBuffer buf = new c_DataBuffer().m_DataBuffer_new(s.length() * 3,false);
		int len = buf.p_PokeString(0,s,encoding);
		p_WriteAll(buf,0,len);
	};
	public final int p_ReadByte(){
		p_ReadAll(m__tmp,0,1);
		return(m__tmp.PeekByte(0));
	};
	// read a float from stream (read 4 bytes)
	public final float p_ReadFloat(){
		p_ReadAll(m__tmp,0,4);
		return(m__tmp.PeekFloat(0));
	};	
	
	public final void p_WriteByte(int value){
		m__tmp.PokeByte(0,value);
		p_WriteAll(m__tmp,0,1);
	};
	public final void p_WriteFloat(float value){
		m__tmp.PokeFloat(0,value);
		p_WriteAll(m__tmp,0,4);
	};	

}
