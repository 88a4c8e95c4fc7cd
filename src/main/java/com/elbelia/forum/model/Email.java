/*
 * Holds an address string and an optional number, with setters that keep the current value when
 * given an empty address or a null number. Parceling writes the address as a string and the number
 * as a typed value, so a null number survives the round trip.
 */
package com.elbelia.forum.model;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Email implements Parcelable {

    private String address = "";

    private Integer number;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Email email = (Email) o;

        if (!Intrinsics.areEqual(address, email.address)) {
            return false;
        }
        return Intrinsics.areEqual(number, email.number);

    }

    @Override
    public int hashCode() {
        // address starts as "" but may be null after being read from a parcel, hence the null
        // check.
        int result = address != null ? address.hashCode() : 0;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        return result;
    }

    public String getAddress() {
        return address;
    }

    public Integer getNumber() {
        return number;
    }

    /**
     * StringUtils.isEmpty decides what counts as empty; such input leaves the previous address,
     * initially "", unchanged.
     */
    public void setAddress(String address) {
        if (!StringUtils.isEmpty(address)) {
            this.address = address;
        }
    }

    public void setNumber(Integer number) {
        // A null argument is ignored, so once the number is set it cannot be cleared through this
        // setter.
        if (number != null) {
            this.number = number;
        }
    }

    public Email() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        // writeValue writes a type tag before the value, which lets readValue restore either an
        // Integer or null.
        dest.writeValue(number);
    }

    public Email(Parcel in) {
        address = in.readString();
        number = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Email> CREATOR = new Creator<Email>() {
        @Override
        public Email createFromParcel(Parcel source) {
            return new Email(source);
        }

        @Override
        public Email[] newArray(int size) {
            return new Email[size];
        }
    };

}
