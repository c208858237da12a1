/*
 * Base for stream exceptions. It keeps the c_Stream whose transfer failed, or no stream when built
 * with m_StreamError_new2.
 */
package com.zenlera.beatmachine;

abstract class c_StreamError extends ThrowableObject {
	c_Stream m__stream = null;
	public final c_StreamError m_StreamError_new(c_Stream stream) {
m__stream = stream;
return(this);
};

public final c_StreamError m_StreamError_new2() {
	return(this);
	};
}
