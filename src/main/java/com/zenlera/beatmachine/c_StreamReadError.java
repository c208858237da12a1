/*
 * Thrown by c_Stream.p_ReadAll when a read returns zero or fewer bytes, carrying the stream that
 * failed.
 */
package com.zenlera.beatmachine;

class c_StreamReadError extends c_StreamError {
	public final c_StreamReadError m_StreamReadError_new(c_Stream stream) {
super.m_StreamError_new(stream);
return(this);
};

public final c_StreamReadError m_StreamReadError_new2() {
	super.m_StreamError_new2();
	return(this);
	};
}
