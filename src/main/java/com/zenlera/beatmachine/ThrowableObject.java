/*
 * Defines an unchecked exception with a fixed message, constructible only inside this package.
 */
package com.zenlera.beatmachine;

class ThrowableObject extends RuntimeException {
    ThrowableObject() {
        super("Uncaught Monkey Exception");
    }
}
