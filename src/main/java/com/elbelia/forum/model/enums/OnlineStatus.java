/*
 * Two-state presence flag whose constants carry 0 for OFFLINE and 1 for ONLINE. The Companion
 * factory builds a constant from either a boolean or that integer, getInstance wraps the integer
 * path, and the Parcelable members store the constant name.
 */
package com.elbelia.forum.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  OnlineStatus implements Parcelable {

    OFFLINE(0),
    ONLINE(1);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final OnlineStatusFactory Companion = new OnlineStatusFactory();

    @NotNull
    public static final Creator<OnlineStatus> CREATOR = new OnlineStatusParcelCreator();

    private final int value;

    private OnlineStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<OnlineStatus> getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }

    @NotNull
    public static OnlineStatus getInstance(int value) {
        return Companion.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class OnlineStatusFactory {

        private OnlineStatusFactory() {
            /* no-op */
        }

        /**
         * Every boolean maps to a constant: false gives OFFLINE and true gives ONLINE.
         */
        @NotNull
        public OnlineStatus fromBoolean(boolean isOnlineStatus) {
            if (!isOnlineStatus) {
                return OFFLINE;
            } else {
                if (!isOnlineStatus) {
                    throw new NoWhenBranchMatchedException();
                }
                return ONLINE;
            }
        }

        /**
         * Compares against each constant's own value field rather than literals, so 1 gives
         * ONLINE, 0 gives OFFLINE, and anything else, such as 2, throws IllegalArgumentException.
         */
        @NotNull
        public OnlineStatus fromValue(int value) {
            if (value == ONLINE.value) {
                return ONLINE;
            } else if (value == OFFLINE.value) {
                return OFFLINE;
            }

            throw new IllegalArgumentException("Unknown connection status " + value);
        }
    }

    /**
     * Restores via valueOf on the name written by writeToParcel; an unrecognized name throws
     * IllegalArgumentException.
     */
    public static final class OnlineStatusParcelCreator implements Parcelable.Creator<OnlineStatus> {

        @Override
        public OnlineStatus createFromParcel(Parcel in) {
            return OnlineStatus.valueOf(in.readString());
        }

        @Override
        public OnlineStatus[] newArray(int size) {
            return new OnlineStatus[size];
        }
    }
}
