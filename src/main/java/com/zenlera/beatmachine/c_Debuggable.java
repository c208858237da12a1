/*
 * Declares no members, so implementing it only marks a type.
 */
package com.zenlera.beatmachine;

interface c_Debuggable{
}
