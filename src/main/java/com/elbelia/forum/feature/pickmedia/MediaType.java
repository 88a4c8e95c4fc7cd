package com.elbelia.forum.feature.pickmedia;

public enum MediaType {
    /**
     * Video camera.
     */
    VIDEO_CAMERA,
    /**
     * Picture camera.
     */
    PICTURE_CAMERA,
    /**
     * Image capable for gif or non-gif.
     */
    IMAGE,
    /**
     * Holds only GIF images, unlike IMAGE, which takes both kinds.
     */
    IMAGE_GIF,
    /**
     * Video only.
     */
    VIDEO
}
