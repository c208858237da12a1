/*
 * Single-method contract; sources of this type are passed to load-complete callbacks.
 */
package com.zenlera.beatmachine;

interface c_IAsyncEventSource
{
	public void p_UpdateAsyncEvents();
}
