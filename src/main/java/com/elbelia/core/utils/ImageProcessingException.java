package com.elbelia.core.utils;

/**
 * Represents an error during image processing.
 */
public class ImageProcessingException extends Exception {
    public ImageProcessingException() {
        super();
    }
}
