/*
 * Holds a driver's id and name and moves them across Android Parcels: writeToParcel writes the two
 * strings, and the CREATOR rebuilds an instance through the protected Parcel constructor, which
 * reads them back in the same order.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Driver implements Parcelable {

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
    private String id;
    private String name;

    /**
     * Reads id, then name; this order has to mirror writeToParcel or the two values come back
     * swapped.
     */
    protected Driver(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Driver driver = (Driver) o;
        if (!Intrinsics.areEqual(id, driver.id)) {
            return false;
        }
        // Two null names count as equal, just like two null ids in the check above.
        if (name != null? !(name.equals(driver.name)) : driver.name != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (id != null? id.hashCode() : 0) * 31 + (name != null? name.hashCode() : 0);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    public int describeContents() {
        return 0;
    }

}
