/*
 * Holds two optional strings, primary and secondary, and can only be built from a Parcel, since
 * its one constructor reads them in the same order writeToParcel writes them. Equality and hashing
 * both treat null fields as values in their own right.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Driver implements Parcelable {

    private String primary;

    private String secondary;

    protected Driver(Parcel in) {
        primary = in.readString();
        secondary = in.readString();
    }

    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // The getClass comparison means a subclass instance never equals a Driver, even when the
        // fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Driver driver = (Driver) o;

        if (!Intrinsics.areEqual(primary, driver.primary)) {
            return false;
        }
        // A null secondary equals only another null secondary; primary gets the same null-tolerant
        // check through Intrinsics.areEqual.
        return secondary != null ? secondary.equals(driver.secondary) : driver.secondary == null;

    }

    @Override
    public int hashCode() {
        int result = primary != null ? primary.hashCode() : 0;
        result = 31 * result + (secondary != null ? secondary.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primary);
        dest.writeString(secondary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
