/*
 * Immutable set of three image limits, a maximum size, width and height, which Gson reads from
 * JSON under short keys and which is passed between components as a Parcelable. writeToParcel
 * writes the three ints in declaration order. ImageSettingCreator reads them back in that order
 * straight into the constructor, whose parameters follow the same order.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSetting implements Parcelable {

    @SerializedName("a")
    private final int maxSize;
    @SerializedName("b")
    private final int maxWidth;
    @SerializedName("c")
    private final int maxHeight;


    public final int getMaxHeight() {
        return this.maxHeight;
    }


    public final int getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * No range checks are made, so zero or negative limits are stored as given.
     */
    public ImageSetting(int maxSize, int maxWidth, int maxHeight) {
        super();
        this.maxSize = maxSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public static final Parcelable.Creator<ImageSetting> CREATOR = new ImageSettingCreator();

    public int describeContents() {
        return 0;
    }

    private static final class ImageSettingCreator implements Parcelable.Creator<ImageSetting> {

        @Override
        @NotNull
        public ImageSetting createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // All three values are plain ints, so changing the order here, in the constructor or
            // in writeToParcel would not fail but would silently swap the limits.
            return new ImageSetting(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        @NotNull
        public ImageSetting[] newArray(int size) {
            return new ImageSetting[size];
        }


    }

    /**
     * Two settings are equal only when all three limits match exactly.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ImageSetting)) {
                return false;
            } else {
                ImageSetting setting = (ImageSetting) other;
                if (!(this.maxSize == setting.maxSize)) {
                    return false;
                } else {
                    if (!(this.maxWidth == setting.maxWidth)) {
                        return false;
                    } else {
                        if (!(this.maxHeight == setting.maxHeight)) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // Example: maxSize 1, maxWidth 2 and maxHeight 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return ((this.maxSize * 31 + this.maxWidth) * 31 + this.maxHeight);
    }

    @NotNull
    public String toString() {
        return "ImageSetting(maxSize=" + this.maxSize + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullExpressionValue(out, "out");
        out.writeInt(this.maxSize);
        out.writeInt(this.maxWidth);
        out.writeInt(this.maxHeight);
    }

}
