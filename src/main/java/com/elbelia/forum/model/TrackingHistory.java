/*
 * Parcelable record of four nullable strings: status, location, date and description. The
 * protected parcel constructor and writeToParcel share one layout, status, location, date,
 * description, which differs from the order the fields are declared in. Only that parcel order
 * must be kept in step. Equality and hashing cover all four fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class TrackingHistory implements Parcelable {
    /**
     * TrackingInfo's creator reads its histories through this creator.
     */
    public static final Creator<TrackingHistory> CREATOR = new Creator<TrackingHistory>() {
        @Override
        public TrackingHistory createFromParcel(Parcel in) {
            return new TrackingHistory(in);
        }

        @Override
        public TrackingHistory[] newArray(int size) {
            return new TrackingHistory[size];
        }
    };
    private String location;

    protected TrackingHistory(Parcel in) {
        // These four reads follow writeToParcel's order, not the declaration order of the fields.
        // Reordering either side without the other would silently put values in the wrong fields.
        status = in.readString();
        location = in.readString();
        date = in.readString();
        description = in.readString();
    }
    private String status;
    private String date;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackingHistory that = (TrackingHistory) o;

        // The comparisons here run in a different order from hashCode, but all four fields are
        // checked, so the result does not depend on the order.
        if (!Intrinsics.areEqual(location, that.location))
            return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(description, that.description)) return false;
        return Intrinsics.areEqual(date, that.date);

    }

    @Override
    public int hashCode() {
        // Each null field adds 0. Example: with only status set to a string with hash s, the
        // result is s * 31 * 31 * 31.
        int result = status != null ? status.hashCode() : 0;
        result = 31 * result + (location != null ? location.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    private String description;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Defines the parcel layout that the protected constructor reads.
        dest.writeString(status);
        dest.writeString(location);
        dest.writeString(date);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
