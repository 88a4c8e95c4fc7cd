/*
 * Makes the thread kinds passable in Android Parcels by writing each value as its constant name
 * and rebuilding it through CREATOR, which the framework reads when unparcelling.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

public enum ForumThreadType implements Parcelable {
    TEXT,
    IMAGE,
    VIDEO;

    @NotNull
    public static final Parcelable.Creator<ForumThreadType> CREATOR = new ForumThreadTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class ForumThreadTypeCreator implements Parcelable.Creator<ForumThreadType> {
        @Override
        @NotNull
        public final ForumThreadType createFromParcel(@NotNull Parcel parcel) {
            // valueOf throws if the string is null or matches no constant, so the writer and
            // reader must use the same names.
            return ForumThreadType.valueOf(parcel.readString());
        }

        @Override
        @NotNull
        public final ForumThreadType[] newArray(int size) {
            return new ForumThreadType[size];
        }
    }
}
