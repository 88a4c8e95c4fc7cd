/*
 * Represents a user's profile: names, ktp, gender, birth date, address and location, email, phone,
 * bio, avatar flag and username state. Gson reads it from JSON, and Android components pass it
 * between them as a Parcelable. In code it is built through UserProfileBuilder, whose setters fill
 * builder fields and whose static getters the protected constructor copies. The Parcel constructor
 * must read in exactly the order writeToParcel writes. equals and hashCode agree on the same
 * fifteen fields, and both leave out balance and points.
 */
package com.elbelia.forum.model;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.enums.Gender;

public class UserProfile implements Parcelable {

    /**
     * Gson reads and writes these fields under the single-letter keys in the annotations, not
     * under the Java names. Renaming a field leaves the JSON format unchanged, but changing an
     * annotation value changes the expected keys.
     */
    @SerializedName("a") private String firstName;
    @SerializedName("b") private String lastName;
    @SerializedName("c") private Ktp ktp;
    @SerializedName("d") private Gender gender;
    @SerializedName("e") private long dateOfBirth;
    @SerializedName("f") private String address;
    @SerializedName("g") private String province;
    @SerializedName("h") private String country;
    @SerializedName("i") private Email email;
    @SerializedName("j") private Phone phone;
    @SerializedName("k") private String bio;
    @SerializedName("l") private String countryName;
    @SerializedName("m") private boolean customAvatar;
    @SerializedName("n") private String previousUsername;
    @SerializedName("o") private boolean canChangeUsername;
    /** The wallet balance and points, when the profile carries them (null otherwise). */
    @SerializedName("p") private Integer balance;
    @SerializedName("q") private Integer points;

    /**
     * Copies the builder's field values. The Email and Phone references are shared, not copied, so
     * setEmail or setPhone called on the same builder after build alters those objects in profiles
     * already built.
     */
    protected UserProfile(UserProfileBuilder builder) {
        firstName = UserProfileBuilder.getFirstName(builder);
        lastName = UserProfileBuilder.getLastName(builder);
        ktp = UserProfileBuilder.getKtp(builder);
        gender = UserProfileBuilder.getGender(builder);
        dateOfBirth = UserProfileBuilder.getDateOfBirth(builder);
        address = UserProfileBuilder.getAddress(builder);
        province = UserProfileBuilder.getProvince(builder);
        country = UserProfileBuilder.getCountry(builder);
        email = UserProfileBuilder.getEmail(builder);
        phone = UserProfileBuilder.getPhone(builder);
        bio = UserProfileBuilder.getBio(builder);
        countryName = UserProfileBuilder.getCountryName(builder);
        customAvatar = UserProfileBuilder.getCustomAvatar(builder);
        previousUsername = UserProfileBuilder.getPreviousUsername(builder);
        canChangeUsername = UserProfileBuilder.getCanChangeUsername(builder);
    }

    /**
     * Gets its value of canChangeUsername.
     *
     * @return The value of canChangeUsername.
     */
    public boolean getCanChangeUsername() {
        return canChangeUsername;
    }

    public String getAddress() {
        return address;
    }

    public Integer getBalance() {
        return balance;
    }

    public Integer getPoints() {
        return points;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserProfile that = (UserProfile) o;
        if (gender != that.gender) return false;
        // Birth dates are compared as raw long values.
        if (dateOfBirth != that.dateOfBirth) return false;

        if (!Intrinsics.areEqual(firstName, that.firstName))
            return false;
        if (!Intrinsics.areEqual(lastName, that.lastName))
            return false;
        if (!Intrinsics.areEqual(ktp, that.ktp))
            return false;
        if (!Intrinsics.areEqual(address, that.address))
            return false;
        if (!Intrinsics.areEqual(province, that.province))
            return false;
        if (!Intrinsics.areEqual(country, that.country))
            return false;
        if (!Intrinsics.areEqual(email, that.email))
            return false;
        if (!Intrinsics.areEqual(phone, that.phone))
            return false;
        if (!Intrinsics.areEqual(countryName, that.countryName))
            return false;
        if (customAvatar != that.customAvatar)
            return false;
        if (!Intrinsics.areEqual(bio, that.bio))
            return false;
        if (!Intrinsics.areEqual(previousUsername, that.previousUsername))
            return false;
        return canChangeUsername == that.canChangeUsername;
    }

    public long getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmailAddress() {
        // Dereferences email without a check. Profiles made by the builder always have one,
        // because the builder starts with a new Email.
        return email.getAddress();
    }

    public Integer getEmailId() {
        return email.getNumber();
    }

    @Override
    public int hashCode() {
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (ktp != null ? ktp.hashCode() : 0);
        // Uses the gender's int value instead of its hashCode, so this term depends only on that
        // value. A null gender adds 0.
        result = 31 * result + (gender != null ? gender.getValue() : 0);
        // Folds the 64-bit date into 32 bits by XOR-ing its two halves. For 4294967301 (high half
        // 1, low half 5) this adds 5 ^ 1 = 4.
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

    public String getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        return gender;
    }

    public Integer getKtpId() {
        // Returns null when no ktp was set, which happens when every setKtp call had an empty
        // value and a null status.
        if (ktp != null) {
            return ktp.getStatus();
        } else {
            return null;
        }
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        // Like getEmailAddress, this relies on phone being non-null, which the builder's initial
        // Phone provides.
        return phone.getNumber();
    }

    public Integer getPhoneId() {
        return phone.getType();
    }

    public String getPreviousUsername() {
        return previousUsername;
    }

    public String getProvince() {
        return province;
    }

    @Override
    public String toString() {
        // The labels carry an m prefix that the field names lack, and balance and points are not
        // printed.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is strings and parcelables written with flag 0, an int for gender, a long for
        // the date, bytes for the two booleans and tagged values for the two Integers. The Parcel
        // constructor reads the same sequence, so any change here must be mirrored there.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeParcelable(this.ktp, 0);
        // A null gender is written as Gender.UNKNOWN's value, so this slot never needs a null
        // marker.
        dest.writeInt((this.gender == null ? Gender.UNKNOWN : this.gender).getValue());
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
        // writeValue writes a type tag before the value, so a null balance or points comes back
        // from the parcel as null.
        dest.writeValue(this.balance);
        dest.writeValue(this.points);
    }

    protected UserProfile(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        // Each parcelable is read with its own class's loader so the Parcel can instantiate it. A
        // null written by writeParcelable comes back as null.
        this.ktp = in.readParcelable(Ktp.class.getClassLoader());
        // Rebuilt through Gender.fromValue from the int written by writeToParcel.
        this.gender = Gender.fromValue(in.readInt());
        this.dateOfBirth = in.readLong();
        this.address = in.readString();
        this.province = in.readString();
        this.country = in.readString();
        this.email = in.readParcelable(Email.class.getClassLoader());
        this.phone = in.readParcelable(Phone.class.getClassLoader());
        this.bio = in.readString();
        this.countryName = in.readString();
        this.customAvatar = in.readByte() != 0;
        this.previousUsername = in.readString();
        this.canChangeUsername = in.readByte() != 0;
        // Cast back from readValue, and null when null was written.
        this.balance = (Integer) in.readValue(Integer.class.getClassLoader());
        this.points = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserProfile> CREATOR =
            new Parcelable.Creator<UserProfile>() {
        public UserProfile createFromParcel(Parcel source) {
            return new UserProfile(source);
        }

        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public static class UserProfileBuilder {
        private String firstName;
        private String lastName;
        private Ktp ktp;
        private Gender gender;
        private long dateOfBirth;
        private String address;
        private String province;
        private String country;
        /**
         * Both start as fresh objects, so a built profile's email and phone are never null even if
         * setEmail or setPhone is never called.
         */
        private Email email = new Email();
        private Phone phone = new Phone();
        private String bio;
        private String countryName;
        private boolean customAvatar;
        private String previousUsername;
        private boolean canChangeUsername;

        /**
         * Sets {@link #ktp}; left unset when both values are empty.
         *
         * @param ktp    The ktp value.
         * @param status The ktp status.
         */
        public UserProfileBuilder setKtp(String ktp, Integer status) {
            // A Ktp is created when either part is present, so ("123", null) sets it. An empty ktp
            // with a null status leaves any earlier value in place rather than clearing it.
            if (!StringUtils.isEmpty(ktp) || status != null) {
                this.ktp = new Ktp(ktp, status);
            }
            return this;
        }

        /**
         * Sets {@link #lastName}.
         */
        public UserProfileBuilder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        static String getLastName(UserProfileBuilder builder) {
            return builder.lastName;
        }

        static Ktp getKtp(UserProfileBuilder builder) {
            return builder.ktp;
        }

        /**
         * Sets {@link #phone}.
         */
        public UserProfileBuilder setPhone(String value, Integer type) {
            // Changes the builder's single Phone in place rather than creating a new one, so
            // repeated calls overwrite the same object.
            this.phone.setNumber(value);
            this.phone.setType(type);
            return this;
        }

        static Phone getPhone(UserProfileBuilder builder) {
            return builder.phone;
        }

        /**
         * Sets {@link #previousUsername}.
         */
        public UserProfileBuilder setPreviousUsername(String value) {
            this.previousUsername = value;
            return this;
        }

        static String getPreviousUsername(UserProfileBuilder builder) {
            return builder.previousUsername;
        }

        /**
         * Sets {@link #province}.
         */
        public UserProfileBuilder setProvince(String value) {
            this.province = value;
            return this;
        }

        static String getProvince(UserProfileBuilder builder) {
            return builder.province;
        }

        static Gender getGender(UserProfileBuilder builder) {
            return builder.gender;
        }

        /**
         * Sets {@link #address}.
         */
        public UserProfileBuilder setAddress(String value) {
            this.address = value;
            return this;
        }

        public UserProfileBuilder() {
        }

        /**
         * Sets {@link #bio}.
         */
        public UserProfileBuilder setBio(String value) {
            this.bio = value;
            return this;
        }

        static String getBio(UserProfileBuilder builder) {
            return builder.bio;
        }

        /**
         * Sets {@link #canChangeUsername}.
         */
        public UserProfileBuilder setCanChangeUsername(boolean value) {
            this.canChangeUsername = value;
            return this;
        }

        static boolean getCanChangeUsername(UserProfileBuilder builder) {
            return builder.canChangeUsername;
        }

        /**
         * Sets {@link #country}.
         */
        public UserProfileBuilder setCountry(String value) {
            this.country = value;
            return this;
        }

        static String getCountry(UserProfileBuilder builder) {
            return builder.country;
        }

        /**
         * Sets {@link #countryName}.
         */
        public UserProfileBuilder setCountryName(String value) {
            this.countryName = value;
            return this;
        }

        static String getCountryName(UserProfileBuilder builder) {
            return builder.countryName;
        }

        /**
         * Sets {@link #customAvatar}.
         */
        public UserProfileBuilder setCustomAvatar(int value) {
            // Any non-zero int counts as true: 1 or -1 give true, and 0 gives false.
            this.customAvatar = value != 0;
            return this;
        }

        static long getDateOfBirth(UserProfileBuilder builder) {
            return builder.dateOfBirth;
        }

        /**
         * Sets {@link #email}.
         */
        public UserProfileBuilder setEmail(String value, Integer number) {
            this.email.setAddress(value);
            this.email.setNumber(number);
            return this;
        }

        static boolean getCustomAvatar(UserProfileBuilder builder) {
            return builder.customAvatar;
        }

        static Email getEmail(UserProfileBuilder builder) {
            return builder.email;
        }

        static String getFirstName(UserProfileBuilder builder) {
            return builder.firstName;
        }

        /**
         * Sets {@link #firstName}.
         */
        public UserProfileBuilder setFirstName(String value) {
            this.firstName = value;
            return this;
        }

        static String getAddress(UserProfileBuilder builder) {
            return builder.address;
        }

        /**
         * Sets {@link #gender}.
         */
        public UserProfileBuilder setGender(Gender value) {
            this.gender = value;
            return this;
        }

        /**
         * Sets {@link #dateOfBirth}.
         */
        public UserProfileBuilder setDateOfBirth(long value) {
            this.dateOfBirth = value;
            return this;
        }

        public UserProfile build() {
            // Each call returns a new profile from the current builder values. balance and points
            // stay null on this path, because only the Parcel constructor assigns them.
            UserProfile userProfile = new UserProfile(this);
            return userProfile;
        }
    }
}
