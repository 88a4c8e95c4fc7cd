/*
 * Built through PairImageBuilder or from a parcel. It is parceled as the title followed by the
 * image with its class name, and the protected constructor behind CREATOR reads them in that
 * order. equals and hashCode tolerate null in both fields.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import com.elbelia.forum.model.Image;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model that pairs an image with a title.
 */
public class PairImage implements Parcelable {

    @SerializedName("a")
    private String title;
    @SerializedName("b")
    private Image image;

    public PairImage(PairImageBuilder builder) {
        this.title = builder.title;
        this.image = builder.image;
    }

    /**
     * The self-referencing type parameter lets a subclass builder declare itself as T, so chained
     * setters return the subclass type; build still returns a PairImage.
     */
    public static class PairImageBuilder<T extends PairImageBuilder<T>> {
        private String title;
        private Image image;

        public PairImage build() {
            return new PairImage(this);
        }

        public T setTitle(String title) {
            this.title = title;
            // The cast is unchecked and is correct only when T is the runtime class of this
            // builder.
            return (T) this;
        }

        public T setImage(Image image) {
            this.image = image;
            return (T) this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeParcelable(this.image, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PairImage pairImage = (PairImage) o;

        if (!Intrinsics.areEqual(title, pairImage.title)) {
            return false;
        }
        return Intrinsics.areEqual(image, pairImage.image);

    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so with both fields null the hash is 0.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        return result;
    }

    protected PairImage(Parcel in) {
        this.title = in.readString();
        // Image's class loader resolves the class name that writeParcelable stored; the read order
        // matches writeToParcel.
        this.image = (Image) in.readParcelable(Image.class.getClassLoader());
    }

    public static final Parcelable.Creator<PairImage> CREATOR = new Parcelable.Creator<PairImage>() {
        public PairImage createFromParcel(Parcel source) {
            return new PairImage(source);
        }

        public PairImage[] newArray(int size) {
            return new PairImage[size];
        }
    };
}
