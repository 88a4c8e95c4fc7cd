/*
 * Holds a phone number and a verification code for an add-phone request, built through a nested
 * builder and passed between Android components as a Parcelable. The builder fixes the phone
 * number, and the code is filled in later through setVerificationCode because the builder offers
 * no way to set it. Fields go into a Parcel as phone number then code, and the Parcel constructor
 * reads them back in that order; EditPhonePostForm extends this by appending its own field.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class AddPhonePostForm implements Parcelable {

    private String phoneNumber;
    private String verificationCode;

    /**
     * The self-referencing type parameter is what subclass builders such as
     * EditPhonePostFormBuilder supply as themselves; nothing in this builder refers to it.
     */
    public static class AddPhonePostFormBuilder<T extends AddPhonePostFormBuilder<T>> {
        private String phoneNumber;
        private String verificationCode;

        public AddPhonePostFormBuilder(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public AddPhonePostForm build() {
            return new AddPhonePostForm(this);
        }


    }

    /**
     * Copies both fields from the builder; with the shown builders verificationCode arrives here
     * as null.
     */
    public AddPhonePostForm(AddPhonePostFormBuilder builder) {
        this.phoneNumber = builder.phoneNumber;
        this.verificationCode = builder.verificationCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps an AddPhonePostForm from ever
        // equalling an EditPhonePostForm with the same number and code.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddPhonePostForm that = (AddPhonePostForm) o;
        if (!Intrinsics.areEqual(phoneNumber, that.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(verificationCode, that.verificationCode);
    }

    @Override public int hashCode() {
        // Null fields count as 0, so a form with both fields null hashes to 0.
        int result = (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (verificationCode != null ? verificationCode.hashCode() : 0);
        return result;
    }

    //parcelable
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor below, and subclasses write their own fields
     * after these two.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.phoneNumber);
        dest.writeString(this.verificationCode);
    }

    protected AddPhonePostForm(Parcel in) {
        this.phoneNumber = in.readString();
        this.verificationCode = in.readString();
    }

    public static final Parcelable.Creator<AddPhonePostForm> CREATOR =
            new Parcelable.Creator<AddPhonePostForm>() {
                @Override public AddPhonePostForm createFromParcel(Parcel source) {
                    return new AddPhonePostForm(source);
                }

                @Override public AddPhonePostForm[] newArray(int size) {
                    return new AddPhonePostForm[size];
                }
            };
}
