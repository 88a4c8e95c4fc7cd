/*
 * Lists the four actions one user can take on a connection with another user, and lets each travel
 * in an Android Parcel by its constant name.
 */
package com.elbelia.core.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum ConnectionAction implements Parcelable {
    IGNORE, UNFOLLOW, UNIGNORE, FOLLOW;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The constant's name is stored, and CREATOR reads it back with valueOf, so renaming a
        // constant changes what is written and what can be read.
        out.writeString(name());
    }

    @NotNull
    public static final Parcelable.Creator<ConnectionAction> CREATOR =
            new Parcelable.Creator<ConnectionAction>() {
                @NotNull
                public ConnectionAction createFromParcel(@NotNull Parcel in) {
                    return ConnectionAction.valueOf(in.readString());
                }

                @NotNull
                public ConnectionAction[] newArray(int size) {
                    return new ConnectionAction[size];
                }
            };
}
