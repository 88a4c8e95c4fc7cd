/*
 * Geographic point made of latitude, longitude and an optional address, which Android components
 * can pass to each other as a Parcel. Instances come either from the nested Builder, whose setters
 * chain and whose build() copies the three values into a new object, or from CREATOR reading a
 * Parcel back. The class has no setters of its own. writeToParcel and the Parcel constructor must
 * keep the same field order: latitude, longitude, address.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class MapLocation implements Parcelable {

    private double latitude;
    private double longitude;
    private String address;

    public MapLocation(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.address = builder.address;
    }

    /**
     * Unset coordinates stay at 0.0 and an unset address stays null, so build() never fails on
     * missing values.
     */
    public static final class Builder {
        private double latitude;
        private double longitude;
        private String address;

        public MapLocation build() {
            return new MapLocation(this);
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MapLocation other = (MapLocation) obj;

        if(!Intrinsics.areEqual((Double) latitude, other.latitude)) {
            return false;
        }
        if(!Intrinsics.areEqual((Double) longitude, other.longitude)) {
            return false;
        }

        return Intrinsics.areEqual(address, other.address);
    }

    @Override
    public int hashCode() {
        long temp;
        int hashCode;

        // Each double is hashed through its raw 64-bit pattern, folding the high 32 bits onto the
        // low 32 as Double.hashCode does, then combined with the 31 multiplier.
        temp = Double.doubleToLongBits(latitude);
        hashCode = (int)(temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        hashCode = 31 * hashCode + (int)(temp ^ (temp >>> 32));
        hashCode = 31 * hashCode + (address != null ? address.hashCode() : 0);

        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        // writeString accepts null, so a missing address comes back as null after the round trip.
        dest.writeString(this.address);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; since both coordinates are doubles, swapping
     * the order on either side would silently exchange latitude and longitude.
     */
    protected MapLocation(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.address = in.readString();
    }

    public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
        public MapLocation createFromParcel(Parcel source) {
            return new MapLocation(source);
        }

        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };
}
