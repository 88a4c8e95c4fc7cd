/*
 * Represents whether a user is online as a two-valued enum with codes 0 and 1; the lookup object
 * maps codes back to constants, and parcels carry the constant name.
 */
package com.elbelia.core.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum OnlineStatus implements Parcelable {
    OFFLINE(0), ONLINE(1);

    private final int value;

    OnlineStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static final OnlineStatusLookup Companion = new OnlineStatusLookup();

    public static final class OnlineStatusLookup {

        /**
         * Compares against each constant's own getValue rather than literal numbers, so changing a
         * code in the constant list keeps this lookup in step. For example, 1 yields ONLINE, and
         * any value other than 0 or 1 throws IllegalArgumentException.
         */
        @NotNull
        public final OnlineStatus fromValue(int value) {
            OnlineStatus instance;

            if (value == OnlineStatus.OFFLINE.getValue()) {
                instance = OnlineStatus.OFFLINE;
            } else if (value == OnlineStatus.ONLINE.getValue()) {
                instance = OnlineStatus.ONLINE;
            } else {
                throw new IllegalArgumentException("Unknown connection status " + value);
            }
            return instance;
        }

        private OnlineStatusLookup() {
        }
    }

    @NotNull
    public static final OnlineStatus getInstance(int value) {
        return Companion.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The parcel holds the name, not the code, and createFromParcel restores it with valueOf.
        out.writeString(name());
    }

    @NotNull
    public static final Parcelable.Creator<OnlineStatus> CREATOR =
            new Parcelable.Creator<OnlineStatus>() {
                @NotNull
                public OnlineStatus createFromParcel(@NotNull Parcel in) {
                    return OnlineStatus.valueOf(in.readString());
                }

                @NotNull
                public OnlineStatus[] newArray(int size) {
                    return new OnlineStatus[size];
                }
            };
}
