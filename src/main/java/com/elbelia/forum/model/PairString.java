/*
 * Key/value string pair that Gson decodes from keys a and b and that is parceled in that order.
 * Either string may be null, and equals and hashCode treat null as a value of its own.
 * PairStringWithCount extends it and reuses the protected Parcel constructor to read the key and
 * value before its own field.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class PairString implements Parcelable {

    @SerializedName("a")
    private String key;

    @SerializedName("b")
    private String value;

    public PairString(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    /**
     * Comparing getClass, not instanceof, keeps a PairString from equaling a PairStringWithCount
     * with the same key and value, so equals stays symmetric with the subclass override.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PairString other = (PairString) obj;

        if(!Intrinsics.areEqual(key, other.key)) {
            return false;
        }

        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        int hashCode;

        hashCode = key != null ? key.hashCode() : 0;
        hashCode = 31 * hashCode + (value != null ? value.hashCode() : 0);

        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // PairStringWithCount appends its count after these two strings, so this order must not
        // change.
        dest.writeString(this.key);
        dest.writeString(this.value);
    }

    protected PairString(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<PairString> CREATOR = new Creator<PairString>() {
        public PairString createFromParcel(Parcel source) {
            return new PairString(source);
        }

        public PairString[] newArray(int size) {
            return new PairString[size];
        }
    };
}
