/*
 * Callbacks through which a pad reports note on, note off and volume changes.
 */
package com.zenlera.beatmachine;

interface c_SoundpadTouchListener{
	abstract void p_ReportChangeVol(c_Soundpad t_pad);
	abstract void p_ReportNoteOn(c_Soundpad t_pad);
	abstract void p_ReportNoteOff(c_Soundpad t_pad);
}
