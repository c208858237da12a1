/*
 * Declares one call, p_ShowFullscreenAd, which returns a boolean.
 */
package com.zenlera.beatmachine;

interface c_FullscreenAd{
	public boolean p_ShowFullscreenAd();
}
