/*
 * Labelled image that Gson reads from keys a and b and that can travel in a Parcel, with the image
 * written as a nested Parcelable. Instances come from the Builder or from CREATOR. equals and
 * hashCode compare both fields and accept nulls.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class PairImage implements Parcelable {

    @SerializedName("a")
    private String label;

    @SerializedName("b")
    private Image image;

    public PairImage(Builder builder) {
        this.label = builder.label;
        this.image = builder.image;
    }

    /**
     * Self-typed builder: a subclass declares itself as T so that setLabel and setImage return the
     * subclass type and chaining keeps access to the subclass's setters; the casts are unchecked.
     * Used raw, the setters return the raw Builder.
     */
    public static class Builder<T extends Builder<T>> {
        private String label;
        private Image image;

        public PairImage build() {
            return new PairImage(this);
        }

        public T setLabel(String label) {
            this.label = label;
            return (T) this;
        }

        public T setImage(Image image) {
            this.image = image;
            return (T) this;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PairImage other = (PairImage) obj;

        if(!Intrinsics.areEqual(label, other.label)) {
            return false;
        }

        return Intrinsics.areEqual(image, other.image);
    }

    @Override
    public int hashCode() {
        int hashCode;

        hashCode = label != null ? label.hashCode() : 0;
        hashCode = 31 * hashCode + (image != null ? image.hashCode() : 0);

        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        // The image is written with its class name so readParcelable can recreate it; a null image
        // is written and read back as null.
        dest.writeParcelable(this.image, flags);
    }

    protected PairImage(Parcel in) {
        this.label = in.readString();
        // Image's class loader is passed so the nested object can be instantiated even when the
        // default loader cannot see app classes.
        this.image = in.readParcelable(Image.class.getClassLoader());
    }

    public static final Creator<PairImage> CREATOR = new Creator<PairImage>() {
        public PairImage createFromParcel(Parcel source) {
            return new PairImage(source);
        }

        public PairImage[] newArray(int size) {
            return new PairImage[size];
        }
    };
}
