/*
 * Checked exception type that carries a caller-supplied message and no cause.
 */
package com.elbelia.core.exceptions;

public class InvalidImageException extends Exception {
    public InvalidImageException(String message) {
        super(message);
    }
}
