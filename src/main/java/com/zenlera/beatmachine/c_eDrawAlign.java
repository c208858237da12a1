/*
 * An abstract type with no members; it serves only as a type name.
 */
package com.zenlera.beatmachine;

abstract class c_eDrawAlign{
}
