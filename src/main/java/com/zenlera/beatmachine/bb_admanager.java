/*
 * Declares an empty package-private class with no members at all.
 */
package com.zenlera.beatmachine;

class bb_admanager {
}
