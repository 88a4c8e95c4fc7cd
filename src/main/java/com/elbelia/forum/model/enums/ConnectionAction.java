/*
 * Lists the four follow and ignore actions one user can take on another and passes them through a
 * Parcel by constant name, so createFromParcel resolves the string written by writeToParcel back
 * through valueOf.
 */
package com.elbelia.forum.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionAction implements Parcelable {

    IGNORE,
    UNFOLLOW,
    UNIGNORE,
    FOLLOW;

    /**
     * Built once from values() at class load; getEntries hands back this same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Creator<ConnectionAction> CREATOR = new Creator<ConnectionAction>() {
        @Override
        public ConnectionAction createFromParcel(Parcel in) {
            return ConnectionAction.valueOf(in.readString());
        }

        @Override
        public ConnectionAction[] newArray(int size) {
            return new ConnectionAction[size];
        }
    };

    @NotNull
    public static EnumEntries<ConnectionAction> getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }
}
