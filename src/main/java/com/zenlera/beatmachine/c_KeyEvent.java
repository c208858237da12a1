/*
 * An empty class with no fields or methods.
 */
package com.zenlera.beatmachine;

class c_KeyEvent{
}
