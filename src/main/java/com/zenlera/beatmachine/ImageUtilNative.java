/*
 * Takes a surface and a filter switch, but the body returns at once.
 */
package com.zenlera.beatmachine;

class ImageUtilNative {
    static public void EnableFilter(gxtkSurface surf, boolean enable) {
        return;
    }
}
