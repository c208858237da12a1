/*
 * Thrown by c_Stream.p_WriteAll when a write returns zero or fewer bytes, carrying the stream that
 * failed.
 */
package com.zenlera.beatmachine;

class c_StreamWriteError extends c_StreamError {
	public final c_StreamWriteError m_StreamWriteError_new(c_Stream stream) {
super.m_StreamError_new(stream);
return(this);
};

public final c_StreamWriteError m_StreamWriteError_new2() {
	super.m_StreamError_new2();
	return(this);
	};
}
