/*
 * Classifies forum threads by content kind, each constant holding the integer that also appears as
 * its Gson SerializedName string. The Companion factory turns an integer into a constant with TEXT
 * as the default, and the named ForumThreadTypeParcelCreator behind CREATOR restores a constant
 * from the name writeToParcel stores.
 */
package com.elbelia.forum.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ForumThreadType implements Parcelable {

    @SerializedName("1") TEXT(1),
    @SerializedName("2") VIDEO(2),
    @SerializedName("3") IMAGE(3),
    @SerializedName("4") COMMERCE(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final ForumThreadTypeFactory Companion = new ForumThreadTypeFactory();

    @NotNull
    public static final Creator<ForumThreadType> CREATOR = new ForumThreadTypeParcelCreator();

    private final int value;

    private ForumThreadType(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ForumThreadType> getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class ForumThreadTypeFactory {

        private ForumThreadTypeFactory() {
            /* no-op */
        }

        /** Falls back to {@link #TEXT} for unknown values. */
        @NotNull
        public ForumThreadType fromValue(int cls) {
            // TEXT is never tested directly: 1 drops through all three checks to the else branch,
            // just as an unknown value such as 9 does, so both return TEXT.
            ForumThreadType type;
            if (cls == VIDEO.getValue()) {
                type = VIDEO;
            } else if (cls == IMAGE.getValue()) {
                type = IMAGE;
            } else if (cls == COMMERCE.getValue()) {
                type = COMMERCE;
            } else {
                type = TEXT;
            }
            return type;
        }
    }

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant, so
     * renaming a constant breaks reading parcels written under the old name.
     */
    public static final class ForumThreadTypeParcelCreator implements Parcelable.Creator<ForumThreadType> {

        @Override
        public ForumThreadType createFromParcel(Parcel in) {
            return ForumThreadType.valueOf(in.readString());
        }

        @Override
        public ForumThreadType[] newArray(int size) {
            return new ForumThreadType[size];
        }
    }
}
