/*
 * Latitude, longitude and an address string, built through MapLocationBuilder or rebuilt from a
 * parcel. Each builder setter returns the builder for chaining, and build copies the builder's
 * current values into a new instance. The parcel form is two doubles followed by the string, which
 * the protected constructor behind CREATOR reads back in the same order. The fields are not final,
 * but nothing here changes them after construction.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Container of location information.
 */
public class MapLocation implements Parcelable {

    public static final Creator<MapLocation> CREATOR = new Creator<MapLocation>() {
        public MapLocation createFromParcel(Parcel source) {
            return new MapLocation(source);
        }

        public MapLocation[] newArray(int size) {
            return new MapLocation[size];
        }
    };
    private double latitude;
    private double longitude;
    private String address;

    /**
     * Builder fields that were never set come through as 0.0 for the coordinates and null for the
     * address.
     */
    public MapLocation(MapLocationBuilder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.address = builder.address;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.address);
    }

    protected MapLocation(Parcel source) {
        this.latitude = source.readDouble();
        this.longitude = source.readDouble();
        // readString returns null for a string that was written as null, so an unset address
        // survives the round trip.
        this.address = source.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MapLocation that = (MapLocation) o;

        // Doubles are compared through Objects.equals (Double.equals) rather than ==; hashCode uses
        // doubleToLongBits, so both must agree on NaN and -0.0.
        if (!Objects.equals(latitude, that.latitude)) {
            return false;
        }
        if (!Objects.equals(longitude, that.longitude)) {
            return false;
        }
        return Objects.equals(address, that.address);

    }

    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64 bits of each double into 32 by xoring the two halves; a latitude of 0.0, a
        // longitude of 0.0 and a null address hash to 0.
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    public static final class MapLocationBuilder {
        private double latitude;
        private double longitude;
        private String address;

        /**
         * Each call makes a new instance from the builder's current state, so one builder can
         * produce several locations.
         */
        public MapLocation build() {
            return new MapLocation(this);
        }

        public MapLocationBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public MapLocationBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public MapLocationBuilder setAddress(String address) {
            this.address = address;
            return this;
        }
    }
}
