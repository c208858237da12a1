// Stand-in for the engine's display mode record.
package com.zenlera.beatmachine;

class BBDisplayMode {
	int width,height;
}
