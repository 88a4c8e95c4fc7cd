/*
 * Phone number with an optional integer type that can be passed between Android components as a
 * Parcel. A new Phone starts with an empty number and a null type. setNumber skips values that
 * StringUtils.isEmpty reports as empty, and setType skips null, so neither setter clears a value
 * once it is set. equals and hashCode compare both fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

public class Phone implements Parcelable {

    private String number;
    private Integer type;

    public Phone() {
        this.number = "";
    }

    public String getNumber() {
        return number;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Empty numbers are ignored, leaving the previous number in place.
     */
    public void setNumber(String number) {
        if(!StringUtils.isEmpty(number)) {
            this.number = number;
        }
    }

    /**
     * Because null is ignored here, once a type is set it cannot be reset to null through this
     * setter.
     */
    public void setType(Integer type) {
        if(type != null) {
            this.type = type;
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

        Phone other = (Phone) o;

        if(!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        return Intrinsics.areEqual(type, other.type);

    }

    @Override
    public int hashCode() {
        // The no-argument constructor sets number to an empty string, so number can be null only
        // after reading a Parcel that held null.
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        // writeValue tags the value with its type, so a null type makes the round trip as null
        // instead of failing on unboxing as writeInt would.
        dest.writeValue(this.type);
    }

    public Phone(Parcel in) {
        this.number = in.readString();
        // readValue returns the boxed Integer or null; the cast relies on writeToParcel having
        // written an Integer.
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Phone> CREATOR = new Creator<Phone>() {
        @Override
        public Phone createFromParcel(Parcel source) {
            return new Phone(source);
        }

        @Override
        public Phone[] newArray(int size) {
            return new Phone[size];
        }
    };
}
