/*
 * Two grid sizes for smileys, each pairing a number of items per row with a height scale. Being
 * Parcelable lets a value travel in SmileyFragment's arguments: writeToParcel stores the
 * constant's name and Creator restores it with valueOf. SmileySizeTypeLookup picks a size from a
 * width or from a stored type.
 */
package com.elbelia.android.ui.keyboardtools.smiley;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum SmileySizeType implements Parcelable {
    /**
     * The first argument is the grid span that SmileyFragment uses, so SMALL shows 6 per row and
     * BIG 4; the second is the height scale.
     */
    SMALL(6, 8),
    BIG(4, 6);

    /**
     * Widths at or above this are BIG: 49 gives SMALL, 50 gives BIG.
     */
    private static final int BIG_WIDTH_THRESHOLD = 50;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int totalItemPerRow;
    private final int smileyHeightScale;
    @NotNull
    public static final SmileySizeType.SmileySizeTypeLookup Companion = new SmileySizeType.SmileySizeTypeLookup(null);
    @NotNull
    public static final Parcelable.Creator<SmileySizeType> CREATOR = new SmileySizeType.Creator();

    private SmileySizeType(int totalItemPerRow, int smileyHeightScale) {
        this.totalItemPerRow = totalItemPerRow;
        this.smileyHeightScale = smileyHeightScale;
    }

    @NotNull
    public static EnumEntries<SmileySizeType> getEntries() {
        return $ENTRIES;
    }

    public final int getSmileyHeightScale() {
        return this.smileyHeightScale;
    }

    public final int getTotalItemPerRow() {
        return this.totalItemPerRow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the name is written, so renaming a constant makes parcels written under the old name
     * fail in valueOf.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name());
    }

    public static final class SmileySizeTypeLookup {
        public SmileySizeTypeLookup(DefaultConstructorMarker marker) {
            this();
        }

        private SmileySizeTypeLookup() {
        }

        @NotNull
        public final SmileySizeType fromWidth(int smileyWidth) {
            return smileyWidth >= BIG_WIDTH_THRESHOLD ? SmileySizeType.BIG : SmileySizeType.SMALL;
        }

        /**
         * A smiley category's type is the ordinal of its size (as RecentSmileyStorageImpl stores it):
         * 1 is BIG, any other type SMALL.
         */
        @NotNull
        public final SmileySizeType fromType(int type) {
            return type == SmileySizeType.BIG.ordinal() ? SmileySizeType.BIG : SmileySizeType.SMALL;
        }
    }

    public static final class Creator implements Parcelable.Creator<SmileySizeType> {
        @Override
        @NotNull
        public final SmileySizeType createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name, and
            // NullPointerException if readString returns null.
            return SmileySizeType.valueOf(parcel.readString());
        }

        @Override
        @NotNull
        public final SmileySizeType[] newArray(int size) {
            return new SmileySizeType[size];
        }
    }
}
