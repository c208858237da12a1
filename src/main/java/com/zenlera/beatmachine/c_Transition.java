/*
 * Maps a progress value v to an eased value for tweens.
 */
package com.zenlera.beatmachine;

interface c_Transition{
	float p_Calculate(float v);
}
