/*
 * Place name with an optional detail string, passed through parcels as name then detail. equals
 * and hashCode use both fields with null-safe checks and exact class matching. toString joins the
 * two with " - " for display, so a null field prints as "null".
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Location implements Parcelable {

    private String name;
    private String detail;

    public Location(String name) {
        // The one-argument form stores an empty detail, not null. toString then ends in " - " with
        // nothing after it.
        this(name, "");
    }

    public Location(String name, String detail) {
        this.name = name;
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object o) {
        // Exact class matching makes instances of a subclass never equal to a Location, even with
        // the same fields.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        if (!Intrinsics.areEqual(name, location.name)) {
            return false;
        }
        return Intrinsics.areEqual(detail, location.detail);

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (detail != null ? detail.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return name + " - " + detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.detail);
    }

    /**
     * Reads name then detail, mirroring writeToParcel.
     */
    protected Location(Parcel in) {
        this.name = in.readString();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
