/*
 * Objects that tweens can animate, read and written through the float accessor methods this
 * interface inherits.
 */
package com.zenlera.beatmachine;

interface c_Tweenable extends c_FloatAccessor{
}
