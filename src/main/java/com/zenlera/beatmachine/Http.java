/*
 * Asks the running game to open a URL and discards any exception thrown.
 */
package com.zenlera.beatmachine;

class Http {
    public static void OpenUrl(String url) {
        try {
            BBAndroidGame.AndroidGame().OpenUrl(url);
        } catch (Exception ex) {}
    }
}
