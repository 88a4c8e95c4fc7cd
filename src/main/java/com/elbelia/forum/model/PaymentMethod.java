/*
 * Payment method with a name, description, enabled flag, a list of nested Option entries, a code
 * and an icon, which can be passed between Android components as a Parcel. The options are written
 * as a typed list and rebuilt with Option.CREATOR, so each Option's own field order is nested
 * inside the parent's. equals and hashCode cover all six fields, and options are compared as
 * ordered lists.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PaymentMethod implements Parcelable {

    private String name;

    private String description;

    private boolean enabled;

    private List<Option> options;

    private String code;

    private Image icon;

    private static final List<String> defaultIds = createDefaultIds();

    protected PaymentMethod(Parcel in) {
        name = in.readString();
        description = in.readString();
        // enabled is stored as one byte, 1 for true and 0 for false; any other byte reads as
        // false.
        enabled = in.readByte() == 1;
        // createTypedArrayList returns null when writeTypedList was given a null list, so options
        // may be null after a round trip.
        options = in.createTypedArrayList(Option.CREATOR);
    }

    private static List<String> createDefaultIds() {
        return Arrays.asList("1", "2");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PaymentMethod other = (PaymentMethod) obj;

        // The boolean is checked first; the other fields use null-tolerant equality, and the
        // options list is compared element by element through Option.equals.
        if(enabled != other.enabled) {
            return false;
        } else if(!Intrinsics.areEqual(name, other.name)) {
            return false;
        } else if(!Intrinsics.areEqual(description, other.description)) {
            return false;
        } else if(!Intrinsics.areEqual(options, other.options)) {
            return false;
        } else if(!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        } else if(!Intrinsics.areEqual(code, other.code)) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        int hashCode;

        hashCode = name != null? name.hashCode() : 0;
        hashCode = 31 * hashCode + (description != null ? description.hashCode() : 0);
        hashCode = 31 * hashCode + (enabled ? 1 : 0);
        // List.hashCode combines each Option's hash in order, so the same options in a different
        // order usually hash differently and are never equal.
        hashCode = 31 * hashCode + (options != null ? options.hashCode() : 0);
        hashCode = 31 * hashCode + (code != null ? code.hashCode() : 0);
        hashCode = 31 * hashCode + (icon != null ? icon.hashCode() : 0);

        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (enabled ? 1 : 0));
        // Each Option is written through its own writeToParcel without its class name, which is
        // why reading must go through Option.CREATOR.
        dest.writeTypedList(options);
    }

    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    /**
     * One entry of a payment method: name, value, hint, icon URL and code, all strings that may be
     * null. Its only constructor reads them from a Parcel.
     */
    public static class Option implements Parcelable {
        private String name;
        private String value;
        private String hint;
        private String iconUrl;
        private String code;

        protected Option(Parcel in) {
            name = in.readString();
            value = in.readString();
            hint = in.readString();
            iconUrl = in.readString();
            code = in.readString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            Option other = (Option) obj;

            if(!Intrinsics.areEqual(name, other.name)) {
                return false;
            } else if(!Intrinsics.areEqual(value, other.value)) {
                return false;
            } else if(!Intrinsics.areEqual(hint, other.hint)) {
                return false;
            } else if(!Intrinsics.areEqual(iconUrl, other.iconUrl)) {
                return false;
            } else if(!Intrinsics.areEqual(code, other.code)) {
                return false;
            }

            return true;

        }

        @Override
        public int hashCode() {
            int hashCode;

            hashCode = name != null? name.hashCode() : 0;
            hashCode = 31 * hashCode + (value != null ? value.hashCode() : 0);
            hashCode = 31 * hashCode + (hint != null ? hint.hashCode() : 0);
            hashCode = 31 * hashCode + (iconUrl != null ? iconUrl.hashCode() : 0);
            hashCode = 31 * hashCode + (code != null ? code.hashCode() : 0);

            return hashCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order name, value, hint, iconUrl, code must match the Parcel constructor field
            // for field.
            dest.writeString(name);
            dest.writeString(value);
            dest.writeString(hint);
            dest.writeString(iconUrl);
            dest.writeString(code);
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel in) {
                return new Option(in);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };
    }
}
