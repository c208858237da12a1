/*
 * Marker interface with no methods; implementing it adds only the type.
 */
package com.zenlera.beatmachine;

interface c_Menu{
}
