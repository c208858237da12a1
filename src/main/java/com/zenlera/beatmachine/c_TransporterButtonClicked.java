package com.zenlera.beatmachine;

/**
 * Callback that receives the button that was clicked or auto-repeated.
 */
interface c_TransporterButtonClicked{
	void p_OnClick2(c_TransporterButton b);
}
