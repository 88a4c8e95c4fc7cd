/*
 * Mutable-free pair of image url and name, filled by Gson from short keys, passed through parcels
 * and used as HotTopic's thumbnail. equals and hashCode both use url and name with null-safe
 * checks. Parcel order is url, then name, and writeToParcel and the Parcel constructor must keep
 * that order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class Image implements Parcelable {
    @SerializedName("a")
    private String url;
    @SerializedName("b")
    private String name;

    public Image(String url) {
        // The single-argument form sets the name to an empty string rather than null, so such an
        // image is not equal to one built with a null name.
        this("", url);
    }

    public Image(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Image)) {
            return false;
        }

        Image image = (Image) o;

        if (!Intrinsics.areEqual(url, image.url)) {
            return false;
        }

        return Intrinsics.areEqual(name, image.name);

    }

    @Override
    public int hashCode() {
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return String.format("Image{mUrl='%s', mName='%s'}", url, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.name);
    }

    /**
     * Reads the two strings in the order writeToParcel wrote them, url first.
     */
    protected Image(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
