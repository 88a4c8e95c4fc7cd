package com.elbelia.android.core.analytics;

import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * A base protocol for parcelable values that have a string representation.
 */
public interface ElbeliaValueProtocol extends Parcelable {
    /**
     * @return Get the string representation of this value
     */
    @NotNull
    String getValue();
}
