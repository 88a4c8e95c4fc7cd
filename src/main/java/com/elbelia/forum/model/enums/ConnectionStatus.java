/*
 * Models the relationship between the current user and a profile, with each constant tied to an
 * integer that its Gson SerializedName label mirrors as a string. getInstance and the Companion
 * factory map integers back to constants, and getConnectionAction picks the action to offer for a
 * status. Parcels carry the constant name rather than the integer.
 */
package com.elbelia.forum.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionStatus implements Parcelable {

    @SerializedName("0") NO_CONNECTION(0),
    @SerializedName("1") FOLLOWING(1),
    @SerializedName("2") IGNORED(2),
    @SerializedName("3") OWN_PROFILE(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Single factory instance, since its constructor is private; getInstance delegates to it.
     */
    @NotNull
    public static final ConnectionStatusFactory Companion = new ConnectionStatusFactory();

    @NotNull
    public static final Creator<ConnectionStatus> CREATOR = new Creator<ConnectionStatus>() {

        @Override
        public ConnectionStatus createFromParcel(Parcel in) {
            return ConnectionStatus.valueOf(in.readString());
        }

        @Override
        public ConnectionStatus[] newArray(int size) {
            return new ConnectionStatus[size];
        }
    };

    private final int value;

    private ConnectionStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ConnectionStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Maps each status to its toggle: not connected offers FOLLOW, following offers UNFOLLOW,
     * ignored offers UNIGNORE. OWN_PROFILE reaches the default branch and throws, so callers must
     * screen it out first.
     */
    @NotNull
    public ConnectionAction getConnectionAction() {
        switch (this) {
            case NO_CONNECTION:
                return ConnectionAction.FOLLOW;
            case FOLLOWING:
                return ConnectionAction.UNFOLLOW;
            case IGNORED:
                return ConnectionAction.UNIGNORE;
            default:
                throw new IllegalArgumentException("Unexpected connection status " + this);
        }
    }

    public int getValue() {
        return value;
    }

    @NotNull
    public static ConnectionStatus getInstance(int value) {
        return Companion.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    public static final class ConnectionStatusFactory {

        private ConnectionStatusFactory() {
            /* no-op */
        }

        /**
         * Integers 0 to 3 map one to one onto the constants; any other value, for example 4 or -1,
         * throws instead of falling back.
         */
        @NotNull
        public ConnectionStatus fromValue(int value) {
            switch (value) {
                case 0:
                    return NO_CONNECTION;
                case 1:
                    return FOLLOWING;
                case 2:
                    return IGNORED;
                case 3:
                    return OWN_PROFILE;
                default:
                    throw new IllegalArgumentException("Unknown connection status " + value);
            }
        }
    }
}
