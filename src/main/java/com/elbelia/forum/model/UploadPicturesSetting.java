/*
 * Extends a LapakSetting with a set of allowed picture format strings and four long limits. Parcel
 * data is layered: the parent's part comes first through super, then a format count, each format
 * string, and finally the max file size, min file size, max width and max height. The constructor
 * and writeToParcel must both keep that order. equals and hashCode fold in the parent's result as
 * well as these fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public class UploadPicturesSetting extends LapakSetting {

    public static final Parcelable.Creator<UploadPicturesSetting> CREATOR = new Parcelable.Creator<UploadPicturesSetting>() {
        @Override
        public UploadPicturesSetting createFromParcel(Parcel in) {
            return new UploadPicturesSetting(in);
        }

        @Override
        public UploadPicturesSetting[] newArray(int size) {
            return new UploadPicturesSetting[size];
        }
    };
    private Set<String> pictureFormats;
    private long maxFileSize;
    private long minFileSize;
    private long maxWidth;
    private long maxHeight;

    protected UploadPicturesSetting(Parcel in) {
        // Must run first so the parent consumes its own part of the parcel before this class reads
        // its own.
        super(in);
        final int pictureFormatsCount = in.readInt();
        // The count is only used as the initial capacity. A negative count makes the HashSet
        // constructor throw, and duplicate strings in the parcel collapse into one entry.
        this.pictureFormats = new HashSet<>(pictureFormatsCount);
        for (int i = 0; i < pictureFormatsCount; i++) {
            this.pictureFormats.add(in.readString());
        }

        maxFileSize = in.readLong();
        minFileSize = in.readLong();
        maxWidth = in.readLong();
        maxHeight = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check keeps a subclass or parent instance from ever comparing equal to
        // this type.
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UploadPicturesSetting that = (UploadPicturesSetting) o;

        if (maxFileSize != that.maxFileSize) return false;
        if (minFileSize != that.minFileSize) return false;
        if (maxWidth != that.maxWidth) return false;
        if (maxHeight != that.maxHeight) return false;
        // Set equality ignores order, so two settings with the same formats match regardless of
        // insertion order.
        return Intrinsics.areEqual(pictureFormats, that.pictureFormats);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (pictureFormats != null ? pictureFormats.hashCode() : 0);
        // Folds the long's upper 32 bits into the lower ones before casting to int. Example:
        // 5000000 fits in 32 bits, so its upper half is 0 and it contributes 5000000.
        result = 31 * result + (int) (maxFileSize ^ (maxFileSize >>> 32));
        result = 31 * result + (int) (minFileSize ^ (minFileSize >>> 32));
        result = 31 * result + (int) (maxWidth ^ (maxWidth >>> 32));
        result = 31 * result + (int) (maxHeight ^ (maxHeight >>> 32));
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // pictureFormats must be non-null here. HashSet iteration order is unspecified, but the
        // reader rebuilds a set, so that order has no effect.
        dest.writeInt(pictureFormats.size());
        for (String pictureFormat : pictureFormats) {
            dest.writeString(pictureFormat);
        }

        // These four longs must stay in the same order as the reads that follow the format loop in
        // the constructor.
        dest.writeLong(maxFileSize);
        dest.writeLong(minFileSize);
        dest.writeLong(maxWidth);
        dest.writeLong(maxHeight);
    }
}
