/*
 * Holds a user's profile: names, Ktp data, gender, birth date, address, province and country,
 * email and phone, bio, avatar flag and username-change details. A Builder fills it, Gson reads it
 * from JSON using one-letter keys, and it moves between Android components as a Parcelable. The
 * Builder always creates Email and Phone up front and fills them through setters, while a Ktp
 * exists only when the Builder gets usable data for it. Getters flatten the nested objects into
 * plain values. equals, hashCode and the Parcel methods each cover all fifteen fields.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.core.enums.Gender;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

public class UserProfile implements Parcelable {

    /**
     * The one-letter keys set the JSON names apart from the Java names; changing a key stops data
     * written under the old key from being read.
     */
    @SerializedName("a")
    private String firstName;

    @SerializedName("b")
    private String lastName;

    @SerializedName("c")
    private Ktp ktp;

    @SerializedName("d")
    private Gender gender;

    @SerializedName("e")
    private long dateOfBirth;

    @SerializedName("f")
    private String address;

    @SerializedName("g")
    private String province;

    @SerializedName("h")
    private String country;

    @SerializedName("i")
    private Email email;

    @SerializedName("j")
    private Phone phone;

    @SerializedName("k")
    private String bio;

    @SerializedName("l")
    private String countryName;

    @SerializedName("m")
    private boolean customAvatar;

    @SerializedName("n")
    private String previousUsername;

    @SerializedName("o")
    private boolean canChangeUsername;

    /**
     * Takes the builder's Email, Phone and Ktp references rather than copies, so the profile
     * shares those objects with the builder that made it.
     */
    protected UserProfile(Builder builder) {
        firstName = builder.firstName;
        lastName = builder.lastName;
        ktp = builder.ktp;
        gender = builder.gender;
        dateOfBirth = builder.dateOfBirth;
        address = builder.address;
        province = builder.province;
        country = builder.country;
        email = builder.email;
        phone = builder.phone;
        bio = builder.bio;
        countryName = builder.countryName;
        customAvatar = builder.customAvatar;
        previousUsername = builder.previousUsername;
        canChangeUsername = builder.canChangeUsername;
    }

    public boolean getCanChangeUsername() {
        return canChangeUsername;
    }

    public String getAddress() {
        return address;
    }

    public String getBio() {
        return bio;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryName() {
        return countryName;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Requires a non-null email. Profiles from build() always have one because the Builder starts
     * with new Email(), and a Parcel round trip restores the object that was written. The same
     * holds for phone in the phone getters.
     */
    public String getEmailAddress() {
        return email.getAddress();
    }

    public Integer getEmailId() {
        return email.getCode();
    }

    public String getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        return gender;
    }

    /**
     * Unlike the email and phone getters, this checks for null because ktp stays null unless
     * withKtp created one.
     */
    public Integer getKtpId() {
        return ktp != null ? ktp.getCode() : null;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phone.getNumber();
    }

    public Integer getPhoneId() {
        return phone.getCode();
    }

    public String getPreviousUsername() {
        return previousUsername;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserProfile that = (UserProfile) o;

        // Enum constants are singletons, so != compares gender values directly. The nested Ktp,
        // Email and Phone objects are compared through their own equals, via Intrinsics.areEqual.
        if (gender != that.gender) {
            return false;
        }
        if (dateOfBirth != that.dateOfBirth) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, that.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastName, that.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(ktp, that.ktp)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, that.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(province, that.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, that.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(countryName, that.countryName)) {
            return false;
        }
        if (customAvatar != that.customAvatar) {
            return false;
        }
        if (!Intrinsics.areEqual(bio, that.bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousUsername, that.previousUsername)) {
            return false;
        }
        return canChangeUsername == that.canChangeUsername;
    }

    @Override
    public int hashCode() {
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (ktp != null ? ktp.hashCode() : 0);
        // Uses the enum's getValue() instead of hashCode(). Enum hashCode is identity-based, while
        // getValue keeps this term the same from one run to the next.
        result = 31 * result + (gender != null ? gender.getValue() : 0);
        // Folds the 64-bit date into 32 bits the way Long.hashCode does. For dateOfBirth =
        // 4294967297 (2^32 + 1), the high half is 1 and the low half is 1, so the XOR gives 0.
        result = 31 * result + (int) (dateOfBirth ^ (dateOfBirth >>> 32));
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (province != null ? province.hashCode() : 0);
        result = 31 * result + (country != null ? country.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (bio != null ? bio.hashCode() : 0);
        result = 31 * result + (countryName != null ? countryName.hashCode() : 0);
        result = 31 * result + (customAvatar ? 1 : 0);
        result = 31 * result + (previousUsername != null ? previousUsername.hashCode() : 0);
        result = 31 * result + (canChangeUsername ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserProfile{" +
                "mGender='" + gender + '\'' +
                ", mDateOfBirth='" + dateOfBirth + '\'' +
                ", mFirstName='" + firstName + '\'' +
                ", mLastName='" + lastName + '\'' +
                ", mKtp=" + ktp +
                ", mAddress=" + address +
                ", mProvince=" + province +
                ", mCountry=" + country +
                ", mEmail=" + email +
                ", mPhone=" + phone +
                ", mCountryName=" + countryName +
                ", mCustomAvatar=" + customAvatar +
                ", mBio=" + bio +
                ", mPreviousUsername=" + previousUsername +
                ", mCanChangeUsername=" + canChangeUsername +
                '}';
    }

    public static class Builder {
        private String firstName;
        private String lastName;
        private Ktp ktp;
        private Gender gender;
        private long dateOfBirth;
        private String address;
        private String province;
        private String country;
        /**
         * withEmail and withPhone fill these objects in place. One builder used for two build()
         * calls therefore hands the same Email and Phone instances to both profiles, and a later
         * withEmail call also changes the earlier profile.
         */
        private Email email = new Email();
        private Phone phone = new Phone();
        private String bio;
        private String countryName;
        private boolean customAvatar;
        private String previousUsername;
        private boolean canChangeUsername;

        /**
         * Creates a new Ktp only when StringUtils.isEmpty does not report the id empty or the type
         * is non-null. withKtp(id, 3) always creates one. When the id counts as empty and the type
         * is null, ktp is left as it was, which is null on a fresh builder. Each qualifying call
         * replaces the previous Ktp rather than changing it.
         */
        public Builder withKtp(String ktpId, Integer ktpType) {
            if (!StringUtils.isEmpty(ktpId) || ktpType != null) {
                ktp = new Ktp(ktpId, ktpType);
            }
            return this;
        }

        public Builder withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder withPhone(String phoneNo, Integer phoneId) {
            phone.setNumber(phoneNo);
            phone.setCode(phoneId);
            return this;
        }

        public Builder withPreviousUsername(String previousUsername) {
            this.previousUsername = previousUsername;
            return this;
        }

        public Builder withProvince(String province) {
            this.province = province;
            return this;
        }

        public UserProfile build() {
            return new UserProfile(this);
        }

        public Builder withAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder withBio(String bio) {
            this.bio = bio;
            return this;
        }

        public Builder withCanChangeUsername(boolean canChangeUsername) {
            this.canChangeUsername = canChangeUsername;
            return this;
        }

        public Builder withCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder withCountryName(String countryName) {
            this.countryName = countryName;
            return this;
        }

        /**
         * Any nonzero value counts as true: withCustomAvatar(1) and withCustomAvatar(-1) both set
         * it, and withCustomAvatar(0) clears it.
         */
        public Builder withCustomAvatar(int customAvatar) {
            this.customAvatar = customAvatar != 0;
            return this;
        }

        public Builder withDateOfBirth(long dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        public Builder withEmail(String address, Integer code) {
            email.setAddress(address);
            email.setCode(code);
            return this;
        }

        public Builder withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder withGender(Gender gender) {
            this.gender = gender;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must match the reads in the Parcel constructor field for field. writeParcelable
        // also records a null marker, so a null ktp comes back as null.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeParcelable(this.ktp, 0);
        // A null gender is written as Gender.UNKNOWN's value. After a round trip the field
        // therefore holds whatever Gender.fromValue returns for that value rather than null, and
        // the copy may not equal the original.
        Gender temp = this.gender != null ? this.gender : Gender.UNKNOWN;
        dest.writeInt(temp.getValue());
        dest.writeLong(this.dateOfBirth);
        dest.writeString(this.address);
        dest.writeString(this.province);
        dest.writeString(this.country);
        dest.writeParcelable(this.email, 0);
        dest.writeParcelable(this.phone, 0);
        dest.writeString(this.bio);
        dest.writeString(this.countryName);
        dest.writeByte((byte) (this.customAvatar ? 1 : 0));
        dest.writeString(this.previousUsername);
        dest.writeByte((byte) (this.canChangeUsername ? 1 : 0));
    }

    protected UserProfile(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        // Each nested object is read with its own class's loader, which Android uses to find the
        // CREATOR of Ktp, Email and Phone.
        this.ktp = in.readParcelable(Ktp.class.getClassLoader());
        this.gender = Gender.fromValue(in.readInt());
        this.dateOfBirth = in.readLong();
        this.address = in.readString();
        this.province = in.readString();
        this.country = in.readString();
        this.email = in.readParcelable(Email.class.getClassLoader());
        this.phone = in.readParcelable(Phone.class.getClassLoader());
        this.bio = in.readString();
        this.countryName = in.readString();
        // The booleans were written as single bytes, so any nonzero byte reads back as true.
        this.customAvatar = in.readByte() != 0;
        this.previousUsername = in.readString();
        this.canChangeUsername = in.readByte() != 0;
    }

    /**
     * Android calls createFromParcel to rebuild a profile and newArray to allocate typed arrays
     * when it unparcels collections.
     */
    public static final Parcelable.Creator<UserProfile> CREATOR = new Parcelable.Creator<UserProfile>() {
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };
}
