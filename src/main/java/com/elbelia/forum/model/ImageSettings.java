/*
 * Immutable limits for image uploads that Gson fills from short keys: maximum size, width, height
 * and total image count. The parcel order is size, width, height, total, and it matches the main
 * constructor's argument order rather than the order of the field declarations. A second
 * constructor applies a default of 1 to the total count when the mask asks for it. equals and
 * hashCode compare all four ints.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSettings implements Parcelable {

    @Expose
    @SerializedName("a")
    private final int maxSize;

    @Expose
    @SerializedName("d")
    private final int maxTotalImages;

    @Expose
    @SerializedName("c")
    private final int maxHeight;

    @Expose
    @SerializedName("b")
    private final int maxWidth;

    public final int getMaxSize() {
        return maxSize;
    }

    public final int getMaxTotalImages() {
        return maxTotalImages;
    }

    public final int getMaxHeight() {
        return maxHeight;
    }

    public final int getMaxWidth() {
        return maxWidth;
    }

    /**
     * The argument order (size, width, height, total) differs from the field declaration order, so
     * positional callers must follow this signature.
     */
    public ImageSettings(int maxSize, int maxWidth, int maxHeight, int maxTotalImages) {
        this.maxSize = maxSize;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.maxTotalImages = maxTotalImages;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImageSettings)) {
            return false;
        } else {
            ImageSettings settings = (ImageSettings) o;
            if (this.maxSize != settings.maxSize) {
                return false;
            } else if (this.maxWidth != settings.maxWidth) {
                return false;
            } else if (this.maxHeight != settings.maxHeight) {
                return false;
            } else {
                return this.maxTotalImages == settings.maxTotalImages;
            }
        }
    }

    /**
     * Worked example: size 1, width 2, height 3 and total 4 give 2+1*31=33, then 3+33*31=1026,
     * then 4+1026*31=31810.
     */
    public int hashCode() {
        int size = this.maxSize;
        int width = this.maxWidth;
        int result = width + size * 31;
        result = this.maxHeight + result * 31;
        return this.maxTotalImages + result * 31;
    }

    @NotNull
    public String toString() {
        return "ImageSettings(maxSize=" + this.maxSize + ", maxWidth=" + this.maxWidth + ", maxHeight=" + this.maxHeight + ", maxTotalImages=" + this.maxTotalImages + ")";
    }

    // Default-arguments constructor: bit 8 of the mask makes maxTotalImages default to 1.
    public ImageSettings(int maxSize, int maxWidth, int maxHeight, int maxTotalImages, int mask, DefaultConstructorMarker marker) {
        // Other mask bits are ignored. With mask 8 the passed maxTotalImages is discarded and 1 is
        // used, and with mask 0 it is kept as is. The marker argument is never read.
        this(maxSize, maxWidth, maxHeight, (mask & 8) != 0 ? 1 : maxTotalImages);
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.maxSize);
        out.writeInt(this.maxWidth);
        out.writeInt(this.maxHeight);
        out.writeInt(this.maxTotalImages);
    }

    public static final class ImageSettingsCreator implements Creator<ImageSettings> {

        @NotNull
        public ImageSettings createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The four readInt calls run left to right and land in the size, width, height and
            // total parameters, matching the write order.
            return new ImageSettings(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @NotNull
        public ImageSettings[] newArray(int size) {
            return new ImageSettings[size];
        }
    }

    public static final Creator<ImageSettings> CREATOR = new ImageSettingsCreator();
}
