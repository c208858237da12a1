/*
 * Declares an empty package-private class that carries no state or methods.
 */
package com.zenlera.beatmachine;

class bb_eventhandlerbase {
}
