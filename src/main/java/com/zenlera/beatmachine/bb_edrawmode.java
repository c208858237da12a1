/*
 * Declares an empty package-private class with no fields, methods or constructors.
 */
package com.zenlera.beatmachine;

class bb_edrawmode {
}
