/*
 * Holds thirteen strings for an identity submission: personal details, an identity number, a
 * password, and two image references with their hashes. Values are set on
 * IdentificationPostFormBuilder and copied by build into a new form, which has getters but no
 * setters. The form is passed as a Parcelable and is written and read field by field in one fixed
 * order. Equality and hashing look only at the seven personal fields.
 */
package com.elbelia.core.data.model.form;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class IdentificationPostForm implements Parcelable {
    private String fullName;
    private String birthPlace;
    private String birthDate;
    private String address;
    private String city;
    private String postalCode;
    private String phoneNumber;
    // The identity-card submission (UserRepositoryImpl.submitIdentification) also sends these.
    private String identityNumber;
    private String password;
    private String cardImageUrl;
    private String photoImageUrl;
    private String cardHash;
    private String photoHash;

    /**
     * Copies each builder field once, so later setter calls on the same builder do not change a
     * form already built. A builder with no setters called yields a form whose fields are all
     * null.
     */
    public IdentificationPostForm(IdentificationPostFormBuilder builder) {
        fullName = builder.fullName;
        birthPlace = builder.birthPlace;
        birthDate = builder.birthDate;
        address = builder.address;
        city = builder.city;
        postalCode = builder.postalCode;
        phoneNumber = builder.phoneNumber;
        identityNumber = builder.identityNumber;
        password = builder.password;
        cardImageUrl = builder.cardImageUrl;
        photoImageUrl = builder.photoImageUrl;
        cardHash = builder.cardHash;
        photoHash = builder.photoHash;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getPassword() {
        return password;
    }

    // The uploaded card picture and self picture (ProfileBuilder's cardFromUri/photoFromUri answers).
    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getPhotoImageUrl() {
        return photoImageUrl;
    }

    public String getCardHash() {
        return cardHash;
    }

    public String getPhotoHash() {
        return photoHash;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass test, unlike instanceof, makes a subclass instance unequal to a plain
        // IdentificationPostForm even when all compared fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        IdentificationPostForm that = (IdentificationPostForm) o;

        // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null against a
        // non-null value does not.
        if (!Intrinsics.areEqual(fullName, that.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthPlace, that.birthPlace)) {
            return false;
        }
        if (!Intrinsics.areEqual(birthDate, that.birthDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(postalCode, that.postalCode)) {
            return false;
        }
        // identityNumber, password, both image URLs and both hashes are not compared, so two forms
        // that differ only in those are equal. hashCode uses the same seven fields to stay
        // consistent with this.
        return Intrinsics.areEqual(phoneNumber, that.phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCity() {
        return city;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier accumulation over the same seven fields that equals
        // compares. A null field contributes 0.
        int result = 0;
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (birthPlace != null ? birthPlace.hashCode() : 0);
        result = 31 * result + (birthDate != null ? birthDate.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (city != null ? city.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        return result;
    }

    /**
     * Returns 0 because the form holds only strings and writes no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings are written in a fixed order with no field tags. The Parcel constructor
        // must read in exactly this order, so adding, removing or reordering a field means
        // changing both methods together.
        dest.writeString(this.fullName);
        dest.writeString(this.birthPlace);
        dest.writeString(this.birthDate);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.postalCode);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.identityNumber);
        dest.writeString(this.password);
        dest.writeString(this.cardImageUrl);
        dest.writeString(this.photoImageUrl);
        dest.writeString(this.cardHash);
        dest.writeString(this.photoHash);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them. A null that was written comes
     * back as null.
     */
    public IdentificationPostForm(Parcel in) {
        // Reading has no per-field checks: a parcel written with a different layout fills these
        // fields with whatever strings sit at each position.
        this.fullName = in.readString();
        this.birthPlace = in.readString();
        this.birthDate = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.postalCode = in.readString();
        this.phoneNumber = in.readString();
        this.identityNumber = in.readString();
        this.password = in.readString();
        this.cardImageUrl = in.readString();
        this.photoImageUrl = in.readString();
        this.cardHash = in.readString();
        this.photoHash = in.readString();
    }

    /**
     * Used by the platform to rebuild forms from a parcel. newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<IdentificationPostForm> CREATOR =
            new Parcelable.Creator<IdentificationPostForm>() {
                @Override
                public IdentificationPostForm createFromParcel(Parcel source) {
                    return new IdentificationPostForm(source);
                }

                @Override
                public IdentificationPostForm[] newArray(int size) {
                    return new IdentificationPostForm[size];
                }
            };

    /**
     * Collects the same thirteen strings through chained setters that each return this. Setters
     * can be called in any order, and a later call to the same setter overwrites the earlier
     * value.
     */
    public static class IdentificationPostFormBuilder {
        private String fullName;
        private String birthPlace;
        private String birthDate;
        private String address;
        private String city;
        private String postalCode;
        private String phoneNumber;
        private String identityNumber;
        private String password;
        private String cardImageUrl;
        private String photoImageUrl;
        private String cardHash;
        private String photoHash;

        public IdentificationPostFormBuilder setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
            return this;
        }

        public IdentificationPostFormBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        /**
         * Sets the card image URL and its hash in one call so the pair is always assigned
         * together. Passing nulls clears both.
         */
        public IdentificationPostFormBuilder setCardImage(String url, String hash) {
            this.cardImageUrl = url;
            this.cardHash = hash;
            return this;
        }

        /**
         * Same pairing as setCardImage, for the photo URL and its hash.
         */
        public IdentificationPostFormBuilder setPhotoImage(String url, String hash) {
            this.photoImageUrl = url;
            this.photoHash = hash;
            return this;
        }

        public IdentificationPostFormBuilder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public IdentificationPostFormBuilder setAddress(String address) {
            this.address = address;
            return this;
        }

        public IdentificationPostFormBuilder setBirthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
            return this;
        }

        public IdentificationPostFormBuilder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public IdentificationPostFormBuilder setBirthDate(String birthDate) {
            this.birthDate = birthDate;
            return this;
        }

        public IdentificationPostFormBuilder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public IdentificationPostFormBuilder setCity(String city) {
            this.city = city;
            return this;
        }

        /**
         * Each call creates a new form from the builder's current values, so one builder can
         * produce several forms.
         */
        public IdentificationPostForm build() {
            return new IdentificationPostForm(this);
        }
    }
}
