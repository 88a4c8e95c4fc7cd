/*
 * Extends the phone form with the number being replaced, so an edit request carries both the old
 * and the new number. Its builder chains withOldPhoneNumber after the constructor's new number,
 * and build returns the subclass. Equality, hashing and parceling each run the parent logic first
 * and then add oldPhoneNumber.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class EditPhonePostForm extends AddPhonePostForm {

    private String oldPhoneNumber;

    /**
     * Passes itself as the parent builder's type parameter; the parent's phoneNumber and
     * verificationCode are filled through super, which leaves the code null.
     */
    public static class EditPhonePostFormBuilder extends AddPhonePostFormBuilder<EditPhonePostFormBuilder> {
        private String oldPhoneNumber;

        public EditPhonePostFormBuilder(String phoneNumber) {
            super(phoneNumber);
        }

        public EditPhonePostFormBuilder withOldPhoneNumber(String oldPhoneNumber) {
            this.oldPhoneNumber = oldPhoneNumber;
            return this;
        }

        /**
         * Overrides with a covariant return so that a chained builder call yields an
         * EditPhonePostForm instead of the base form.
         */
        @Override
        public EditPhonePostForm build() {
            return new EditPhonePostForm(this);
        }
    }

    public EditPhonePostForm(EditPhonePostFormBuilder builder) {
        super(builder);
        this.oldPhoneNumber = builder.oldPhoneNumber;
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The parent check runs after the class check, so by then both objects are known to be
        // EditPhonePostForm and the parent compares phone number and code.
        if (!super.equals(o)) {
            return false;
        }
        EditPhonePostForm that = (EditPhonePostForm) o;
        return Intrinsics.areEqual(oldPhoneNumber, that.oldPhoneNumber);
    }

    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (oldPhoneNumber != null ? oldPhoneNumber.hashCode() : 0);
        return result;
    }

    //parcelable
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Appends oldPhoneNumber as the third string, after the parent's two; the Parcel constructor
     * relies on super(in) consuming exactly those two first.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.oldPhoneNumber);
    }

    protected EditPhonePostForm(Parcel in) {
        super(in);
        this.oldPhoneNumber = in.readString();
    }

    /**
     * This field hides the parent's CREATOR, so a Parcel written from an EditPhonePostForm is
     * rebuilt through this class and keeps its third field.
     */
    public static final Parcelable.Creator<EditPhonePostForm> CREATOR =
            new Parcelable.Creator<EditPhonePostForm>() {
                @Override public EditPhonePostForm createFromParcel(Parcel source) {
                    return new EditPhonePostForm(source);
                }

                @Override public EditPhonePostForm[] newArray(int size) {
                    return new EditPhonePostForm[size];
                }
            };
}
