/*
 * Holds a postal address: an id, label, primary flag, street text, area/city/province Locations,
 * postal code, notes and an optional map location. Instances are made through the Builder or
 * rebuilt from a Parcel, and Address has no setters. equals and hashCode cover all ten fields, so
 * two addresses built from the same values compare equal. For Android parceling, the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.Location;

import javax.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public class Address implements Parcelable {
    private String mId;
    private String mLabel;
    private boolean mIsPrimary;

    private String mAddress;
    private Location mArea;
    private Location mCity;
    private Location mProvince;
    private String mPostalCode;

    private String mNotes;

    /**
     * May be null. Both equals and hashCode handle null, so two addresses without a map location
     * can still be equal.
     */
    @Nullable
    private MapLocation mMapLocation;

    /**
     * Copies every builder field, so later changes to the builder do not affect this instance.
     */
    protected Address(Builder builder) {
        mId = builder.mId;
        mLabel = builder.mLabel;
        mIsPrimary = builder.mIsPrimary;

        mAddress = builder.mAddress;
        mArea = builder.mArea;
        mCity = builder.mCity;
        mProvince = builder.mProvince;
        mPostalCode = builder.mPostalCode;

        mNotes = builder.mNotes;
        mMapLocation = builder.mMapLocation;
    }

    /**
     * Because the check compares getClass rather than using instanceof, a subclass instance never
     * equals a plain Address, even with identical fields. Intrinsics.areEqual is null-safe, so it
     * treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Address address = (Address) o;

        if (mIsPrimary != address.mIsPrimary) return false;
        if (!Intrinsics.areEqual(mId, address.mId)) return false;
        if (!Intrinsics.areEqual(mLabel, address.mLabel)) return false;
        if (!Intrinsics.areEqual(mAddress, address.mAddress)) return false;
        if (!Intrinsics.areEqual(mArea, address.mArea)) return false;
        if (!Intrinsics.areEqual(mCity, address.mCity)) return false;
        if (!Intrinsics.areEqual(mPostalCode, address.mPostalCode)) return false;
        if (!Intrinsics.areEqual(mNotes, address.mNotes)) return false;
        if (!Intrinsics.areEqual(mMapLocation, address.mMapLocation)) return false;
        return Intrinsics.areEqual(mProvince, address.mProvince);
    }

    /**
     * Standard 31-multiplier hash, where a null field adds 0 and the primary flag adds 1 or 0. For
     * example, with every field null and only isPrimary true, the 1 is multiplied by 31 seven more
     * times. That gives 31^7, which wraps in int arithmetic to 1742810335.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mLabel != null ? mLabel.hashCode() : 0);
        result = 31 * result + (mIsPrimary ? 1 : 0);
        result = 31 * result + (mAddress != null ? mAddress.hashCode() : 0);
        result = 31 * result + (mArea != null ? mArea.hashCode() : 0);
        result = 31 * result + (mCity != null ? mCity.hashCode() : 0);
        result = 31 * result + (mProvince != null ? mProvince.hashCode() : 0);
        result = 31 * result + (mPostalCode != null ? mPostalCode.hashCode() : 0);
        result = 31 * result + (mNotes != null ? mNotes.hashCode() : 0);
        result = 31 * result + (mMapLocation != null ? mMapLocation.hashCode() : 0);
        return result;
    }

    /**
     * Shows only seven fields, leaving out postal code, notes and map location.
     */
    @Override
    public String toString() {
        return String.format("Address{mId='%s', mLabel='%s', mIsPrimary='%s', mAddress='%s', mArea='%s', mCity='%s', mProvince='%s'}",
                mId, mLabel, mIsPrimary, mAddress, mArea, mCity, mProvince);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract with the Parcel constructor below, and reordering
     * either side shifts every later field. The three Locations are written with flags 0, while
     * the map location passes the caller's flags through.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mLabel);
        dest.writeInt(mIsPrimary ? 1 : 0);

        dest.writeString(mAddress);
        dest.writeParcelable(mArea, 0);
        dest.writeParcelable(mCity, 0);
        dest.writeParcelable(mProvince, 0);
        dest.writeString(mPostalCode);

        dest.writeString(mNotes);

        dest.writeParcelable(mMapLocation, flags);
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. It passes each Parcelable type's
     * own ClassLoader so the nested objects can be recreated.
     */
    protected Address(Parcel in) {
        mId = in.readString();
        mLabel = in.readString();
        mIsPrimary = in.readByte() != 0;

        mAddress = in.readString();
        mArea = in.readParcelable(Location.class.getClassLoader());
        mCity = in.readParcelable(Location.class.getClassLoader());
        mProvince = in.readParcelable(Location.class.getClassLoader());
        mPostalCode = in.readString();

        mNotes = in.readString();

        mMapLocation = in.readParcelable(MapLocation.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild an Address from a Parcel or to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * Only the id is required up front. Every other field stays null, or false for the primary
     * flag, until its setter is called. Setters return the builder for chaining. Each build() call
     * creates a new Address from the builder's current values, so one builder can produce several
     * addresses.
     */
    public static class Builder {
        private String mId;
        private String mLabel;
        private boolean mIsPrimary;

        private String mAddress;
        private Location mArea;
        private Location mCity;
        private Location mProvince;
        private String mPostalCode;

        private String mNotes;

        private MapLocation mMapLocation;

        public Builder(String id) {
            mId = id;
        }

        public Address build() {
            return new Address(this);
        }

        public Builder setAddress(String address) {
            mAddress = address;
            return this;
        }

        public Builder setArea(Location area) {
            mArea = area;
            return this;
        }

        public Builder setCity(Location city) {
            mCity = city;
            return this;
        }

        public Builder setPrimary(boolean isPrimary) {
            mIsPrimary = isPrimary;
            return this;
        }

        public Builder setLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder setMapLocation(MapLocation mapLocation) {
            mMapLocation = mapLocation;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            mPostalCode = postalCode;
            return this;
        }

        public Builder setNotes(String notes) {
            mNotes = notes;
            return this;
        }

        public Builder setProvince(Location province) {
            mProvince = province;
            return this;
        }
    }
}
