/*
 * Parcelable record of a name, a code and an enabled flag. The boolean has no direct parcel form
 * here, so it is stored as a byte, 1 or 0, after the two strings. Equality and hashing use all
 * three fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class TrackingMethod implements Parcelable {
    public static final Creator<TrackingMethod> CREATOR = new Creator<TrackingMethod>() {
        @Override
        public TrackingMethod createFromParcel(Parcel in) {
            return new TrackingMethod(in);
        }

        @Override
        public TrackingMethod[] newArray(int size) {
            return new TrackingMethod[size];
        }
    };
    private boolean enabled;

    protected TrackingMethod(Parcel in) {
        name = in.readString();
        code = in.readString();
        // Any nonzero byte reads as true, and only 0 reads as false.
        enabled = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingMethod that = (TrackingMethod) o;

        // Checks the primitive first; the two strings are compared null-safely after it.
        if (enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        return Intrinsics.areEqual(code, that.code);

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        // The flag adds 1 when true. Example: with null name and code and enabled true, the result
        // is 0 * 31 + 0, times 31, plus 1, which is 1.
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    private String name;
    private String code;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        // Must stay the last write, after name and code, to match the constructor's reads.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
