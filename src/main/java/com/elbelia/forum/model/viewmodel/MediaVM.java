/*
 * Sealed base of the three media view models, holding the media type each subclass fixes at
 * construction; subclasses reach the private constructor only through the public one, whose marker
 * argument is ignored.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import unnamed.CameraMediaType;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract sealed class MediaVM implements Parcelable permits MediaFileVM, PictureCameraVM, VideoCameraVM {
    @NotNull
    private final CameraMediaType mediaType;

    @NotNull
    public final CameraMediaType getMediaType() {
        return this.mediaType;
    }


    private MediaVM(CameraMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public MediaVM(CameraMediaType mediaType, DefaultConstructorMarker marker) {
        this(mediaType);
    }
}
