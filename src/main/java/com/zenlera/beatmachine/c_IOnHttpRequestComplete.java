/*
 * Callback handed the c_HttpRequest once that request has completed.
 */
package com.zenlera.beatmachine;

interface c_IOnHttpRequestComplete
{
	public void p_OnHttpRequestComplete(c_HttpRequest t_http);
}
