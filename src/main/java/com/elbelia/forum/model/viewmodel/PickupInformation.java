/*
 * Parcelable value object for pickup details: a Driver plus address, landmark, city and notes. The
 * Parcel constructor and writeToParcel must keep the same field order, and equals and hashCode
 * both cover all five fields.
 */
package com.elbelia.forum.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.Driver;

public class PickupInformation implements Parcelable {
    public static final Creator<PickupInformation> CREATOR = new Creator<PickupInformation>() {
        @Override
        public PickupInformation createFromParcel(Parcel in) {
            return new PickupInformation(in);
        }

        @Override
        public PickupInformation[] newArray(int size) {
            return new PickupInformation[size];
        }
    };

    private String notes;
    private String city;
    private String landmark;
    private String address;
    private Driver driver;

    protected PickupInformation(Parcel in) {
        // Driver comes first, matching writeToParcel, and is read with Driver's class loader so
        // the parcel can instantiate that class; address, landmark, city and notes follow.
        driver = in.readParcelable(Driver.class.getClassLoader());
        address = in.readString();
        landmark = in.readString();
        city = in.readString();
        notes = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PickupInformation that = (PickupInformation) o;

        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the driver
        // comparison rests on Driver's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, that.address)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(landmark, that.landmark)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(city, that.city)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(driver, that.driver)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(notes, that.notes);
    }

    @Override
    public int hashCode() {
        // Same five fields as equals, each null contributing 0.
        int result = driver != null ? driver.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (landmark != null ? landmark.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores a null driver as a null marker, which readParcelable turns back
        // into null.
        dest.writeParcelable(driver, 0);
        dest.writeString(address);
        dest.writeString(landmark);
        dest.writeString(city);
        dest.writeString(notes);
    }
}
