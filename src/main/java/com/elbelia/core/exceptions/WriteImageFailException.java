/*
 * Checked exception built either from a message alone or from a message plus the underlying cause.
 */
package com.elbelia.core.exceptions;

public class WriteImageFailException extends Exception {
    public WriteImageFailException(String message) {
        super(message);
    }

    public WriteImageFailException(String message, Throwable cause) {
        super(message, cause);
    }
}
