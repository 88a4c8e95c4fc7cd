/*
 * Models the relationship between two users as an enum carrying an integer code. A lookup object
 * maps codes back to constants, and each status maps to the action a user would take next.
 * fromValue and getInstance work with the integer code, while Parcel transport uses the constant
 * name, so the two forms are independent of each other.
 */
package com.elbelia.core.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

/**
 * Describes connection status (or relationship) between two users
 */
public enum ConnectionStatus implements Parcelable {
    NO_CONNECTION(0), FOLLOWING(1), IGNORED(2), OWN_PROFILE(3);

    /**
     * Integer code read by fromValue; codes 0 to 3 follow declaration order.
     */
    private final int value;

    ConnectionStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static final ConnectionStatusLookup Companion = new ConnectionStatusLookup();

    public static final class ConnectionStatusLookup {

        /**
         * Maps a code back to its constant, e.g. 2 gives IGNORED; any code outside 0 to 3 throws
         * IllegalArgumentException rather than returning a default.
         */
        @NotNull
        public final ConnectionStatus fromValue(int value) {


            switch (value) {
                case 0: {
                    return NO_CONNECTION;
                }
                case 1: {
                    return FOLLOWING;
                }
                case 2: {
                    return IGNORED;
                }
                case 3: {
                    return OWN_PROFILE;
                }
                default: {
                    throw new IllegalArgumentException(
                            "Unknown connection status " + value);
                }
            }


        }

        private ConnectionStatusLookup() {
        }
    }

    /**
     * Picks the toggling action: NO_CONNECTION gives FOLLOW, FOLLOWING gives UNFOLLOW and IGNORED
     * gives UNIGNORE. OWN_PROFILE has no action and falls to the default branch, which throws, so
     * callers must not ask it for one.
     */
    @NotNull
    public final ConnectionAction getConnectionAction() {


        switch (this) {
            case NO_CONNECTION: {
                return ConnectionAction.FOLLOW;
            }
            case FOLLOWING: {
                return ConnectionAction.UNFOLLOW;
            }
            case IGNORED: {
                return ConnectionAction.UNIGNORE;
            }
            default: {
                throw new IllegalArgumentException(
                        "Unexpected connection status " + this);
            }
        }

    }

    @NotNull
    public static final ConnectionStatus getInstance(int value) {
        return Companion.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeString(name());
    }

    @NotNull
    public static final Parcelable.Creator<ConnectionStatus> CREATOR =
            new Parcelable.Creator<ConnectionStatus>() {
                @NotNull
                public ConnectionStatus createFromParcel(@NotNull Parcel in) {
                    return ConnectionStatus.valueOf(in.readString());
                }

                @NotNull
                public ConnectionStatus[] newArray(int size) {
                    return new ConnectionStatus[size];
                }
            };
}
