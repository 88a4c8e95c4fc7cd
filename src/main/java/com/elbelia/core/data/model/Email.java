/*
 * Mutable holder of an email address and an optional numeric code that can travel in a Parcel. The
 * setters refuse to overwrite with empty or null input, while the Parcel constructor assigns
 * whatever was written, reading the address and then the code in the order writeToParcel puts
 * them.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

public class Email implements Parcelable {

    private String address = "";
    private Integer code;


    public Email() {
    }


    public String getAddress() {
        return address;
    }


    public Integer getCode() {
        return code;
    }


    /**
     * Input for which StringUtils.isEmpty is true is ignored, so the previous address stays;
     * initially that is the empty string.
     */
    public void setAddress(String address) {
        if (!StringUtils.isEmpty(address)) {
            this.address = address;
        }
    }


    /**
     * A null code is ignored, so once a code is set it cannot be cleared through this setter.
     */
    public void setCode(Integer code) {
        if (code != null) {
            this.code = code;
        }
    }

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
        if (!Intrinsics.areEqual(code, email.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (address != null? address.hashCode() : 0) * 31 + (code != null? code.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        // writeValue tags the boxed Integer, so a null code survives the round trip; readValue in
        // the Parcel constructor restores it as null.
        dest.writeValue(code);
    }


    public Email(Parcel in) {
        this.address = in.readString();
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    public static final Parcelable.Creator<Email> CREATOR = new Parcelable.Creator<Email>() {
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
