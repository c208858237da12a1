/*
 * Loads a BASS sample from the app's packaged assets, turning the game's data path into an asset
 * path before handing it to BASS.
 */
package com.zenlera.beatmachine;

import com.un4seen.bass.BASS;

class BassGlue {
    public static int BASS_SampleLoad(String file, float offset, int length, int max,
                                      int flags) {
        BASS.Asset asset = new BASS.Asset(BBAndroidGame.AndroidGame().GetActivity().getAssets(),
                BBAndroidGame.AndroidGame().PathToAssetPath(bb_data.g_FixDataPath(file)));
        // The float offset is cut down to a whole long before it reaches BASS.
        return BASS.BASS_SampleLoad(asset, (long) offset, length, max, flags);
    }
}
