/*
 * Represents hot topic states as four constants, ACTIVE, INACTIVE, DRAFT and ALL, carrying
 * integers 1 to 4 that their Gson SerializedName strings repeat. getInstance routes through the
 * Companion factory, which rejects unknown integers instead of defaulting, while the Parcelable
 * members send only the constant name.
 */
package com.elbelia.forum.model.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HotTopicStatus implements Parcelable {

    @SerializedName("1") ACTIVE(1),

    @SerializedName("2") INACTIVE(2),

    @SerializedName("3") DRAFT(3),

    @SerializedName("4") ALL(4);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final HotTopicStatusFactory Companion = new HotTopicStatusFactory();

    @NotNull
    public static final Creator<HotTopicStatus> CREATOR = new HotTopicStatusParcelCreator();

    private final int value;

    private HotTopicStatus(int value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<HotTopicStatus> getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }

    /**
     * Example: getInstance(3) returns DRAFT, while getInstance(0) or getInstance(5) throws
     * IllegalArgumentException from fromValue.
     */
    @NotNull
    public static HotTopicStatus getInstance(int value) {
        return Companion.fromValue(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name() rather than value, matching HotTopicStatusParcelCreator, which reads it back
     * with valueOf.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class HotTopicStatusFactory {

        private HotTopicStatusFactory() {
            /* no-op */
        }

        /**
         * This switch is the only integer mapping, so adding a constant needs a new case here, or
         * its value will throw.
         */
        @NotNull
        public HotTopicStatus fromValue(int value) {
            switch (value) {
                case 1:
                    return ACTIVE;

                case 2:
                    return INACTIVE;

                case 3:
                    return DRAFT;

                case 4:
                    return ALL;

                default:
                    throw new IllegalArgumentException("Unknown hot topic status: " + value);
            }
        }
    }

    public static final class HotTopicStatusParcelCreator implements Parcelable.Creator<HotTopicStatus> {

        @Override
        public HotTopicStatus createFromParcel(Parcel in) {
            return HotTopicStatus.valueOf(in.readString());
        }

        @Override
        public HotTopicStatus[] newArray(int size) {
            return new HotTopicStatus[size];
        }
    }
}
