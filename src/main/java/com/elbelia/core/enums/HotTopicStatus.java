/*
 * Enumerates the states of a hot topic, each with an integer code starting at 1, and converts in
 * both directions. getInstance and the lookup object turn a code into a constant, and the
 * Parcelable methods carry the constant by name. ALL sits beside the real states and has its own
 * code.
 */
package com.elbelia.core.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum HotTopicStatus implements Parcelable {
    ACTIVE(1),
    INACTIVE(2),
    DRAFT(3),
    ALL(4);


    /**
     * Codes run from 1 to 4 with no 0, so fromValue rejects a zero from any source.
     */
    private final int value;

    HotTopicStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public final static HotTopicStatus getInstance(int value) {
        return Companion.fromValue(value);
    }


    @NotNull
    public static final HotTopicStatusLookup Companion = new HotTopicStatusLookup();

    public static final class HotTopicStatusLookup {

        @NotNull
        public final HotTopicStatus fromValue(int value) {

            // For example, 3 gives DRAFT, while 0 or 5 throws IllegalArgumentException with the
            // bad value in its message.
            switch (value) {
                case 1: {
                    return ACTIVE;
                }
                case 2: {
                    return INACTIVE;
                }
                case 3: {
                    return DRAFT;
                }
                case 4: {
                    return ALL;
                }
                default: {
                    throw new IllegalArgumentException(
                            "Unknown hot topic status: " + value);
                }
            }

        }

        private HotTopicStatusLookup() {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Written by name to match valueOf in CREATOR; the integer code is not part of the parcel.
        out.writeString(name());
    }

    @NotNull
    public static final Parcelable.Creator<HotTopicStatus> CREATOR =
            new Parcelable.Creator<HotTopicStatus>() {
                @NotNull
                public HotTopicStatus createFromParcel(@NotNull Parcel in) {
                    return HotTopicStatus.valueOf(in.readString());
                }

                @NotNull
                public HotTopicStatus[] newArray(int size) {
                    return new HotTopicStatus[size];
                }
            };

}
