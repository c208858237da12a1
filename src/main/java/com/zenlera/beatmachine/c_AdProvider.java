/*
 * Marker for ad providers; it adds no members to c_ComponentInterface.
 */
package com.zenlera.beatmachine;

interface c_AdProvider extends c_ComponentInterface{
}
