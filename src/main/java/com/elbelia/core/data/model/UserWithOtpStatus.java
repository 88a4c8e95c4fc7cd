/*
 * Carries a user's name, title, picture, phone and email together with a verification code and the
 * number of one-time-password attempts left by phone and by email. Instances come from the nested
 * Builder and travel between Android components through the Parcelable methods. equals and
 * hashCode compare all eight fields by value. The two attempt counters are the only fields with
 * setters, so they can change after building while the other fields stay as built.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.elbelia.core.utils.StringUtils;

public class UserWithOtpStatus implements Parcelable {
    private String verificationCode;
    private String username;
    private String userTitle;
    private String profilePicture;
    private String phone;
    private String email;
    private int otpByPhoneAttemptLeft;
    private int otpByEmailAttemptLeft;

    /**
     * Public, unlike the Parcel constructor. It copies each builder field, so later builder calls
     * do not alter an object already built.
     */
    public UserWithOtpStatus(Builder builder) {
        verificationCode = builder.verificationCode;
        username = builder.username;
        userTitle = builder.userTitle;
        profilePicture = builder.profilePicture;
        phone = builder.phone;
        email = builder.email;
        otpByPhoneAttemptLeft = builder.otpByPhoneAttemptLeft;
        otpByEmailAttemptLeft = builder.otpByEmailAttemptLeft;
    }

    public String getEmail() {
        return email;
    }

    public int getOtpByEmailAttemptLeft() {
        return otpByEmailAttemptLeft;
    }

    public int getOtpByPhoneAttemptLeft() {
        return otpByPhoneAttemptLeft;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserWithOtpStatus that = (UserWithOtpStatus) o;

        // Each string goes through the null-safe Intrinsics.areEqual: null matches null and never
        // matches a non-null value.
        if (!Intrinsics.areEqual(verificationCode, that.verificationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, that.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(userTitle, that.userTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(profilePicture, that.profilePicture)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, that.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, that.email)) {
            return false;
        }
        if (otpByEmailAttemptLeft != that.otpByEmailAttemptLeft) {
            return false;
        }
        return otpByPhoneAttemptLeft == that.otpByPhoneAttemptLeft;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals checks, using 0 for null strings, so equal
        // objects give equal hashes. The attempt counters feed the hash and have setters, so
        // changing one while the object is in a HashSet or is a HashMap key leaves it filed under
        // its old hash.
        int result = verificationCode != null ? verificationCode.hashCode() : 0;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (userTitle != null ? userTitle.hashCode() : 0);
        result = 31 * result + (profilePicture != null ? profilePicture.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + otpByPhoneAttemptLeft;
        result = 31 * result + otpByEmailAttemptLeft;
        return result;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Both presence checks defer to StringUtils.isEmpty on the stored value. hasVerifiedEmail also
     * requires StringUtils.isValidEmail to accept the address, so an address that is present but
     * rejected gives hasEmail true and hasVerifiedEmail false.
     */
    public boolean hasEmail() {
        return !StringUtils.isEmpty(email);
    }

    public boolean hasPhone() {
        return !StringUtils.isEmpty(phone);
    }

    public boolean hasVerifiedEmail() {
        return hasEmail() && StringUtils.isValidEmail(email);
    }

    /**
     * Changes this instance in place rather than returning a copy, so every holder of the
     * reference sees the new count.
     */
    public void setOtpByEmailAttemptLeft(int otpByEmailAttemptLeft) {
        this.otpByEmailAttemptLeft = otpByEmailAttemptLeft;
    }

    public void setOtpByPhoneAttemptLeft(int otpByPhoneAttemptLeft) {
        this.otpByPhoneAttemptLeft = otpByPhoneAttemptLeft;
    }

    @Override
    public String toString() {
        // The labels keep an m prefix that the fields no longer have, and the int attempt counts
        // are printed inside quotes.
        return "UserWithOtpStatus{" +
                "mVerificationCode='" + verificationCode + '\'' +
                ", mUsername='" + username + '\'' +
                ", mUserTitle='" + userTitle + '\'' +
                ", mProfilePicture=" + profilePicture +
                ", mPhone='" + phone + '\'' +
                ", mEmail='" + email + '\'' +
                ", mOtpByPhoneAttemptLeft='" + otpByPhoneAttemptLeft + '\'' +
                ", mOtpByEmailAttemptLeft='" + otpByEmailAttemptLeft + '\'' +
        '}';
    }

    /**
     * Strings left unset stay null and counts stay 0. build() may be called repeatedly, and each
     * call returns a new object holding the values set so far.
     */
    public static class Builder {
        private String verificationCode;
        private String username;
        private String userTitle;
        private String profilePicture;
        private String phone;
        private String email;
        private int otpByPhoneAttemptLeft;
        private int otpByEmailAttemptLeft;

        public UserWithOtpStatus build() {
            return new UserWithOtpStatus(this);
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withOtpByEmailAttemptLeft(int otpByEmailAttemptLeft) {
            this.otpByEmailAttemptLeft = otpByEmailAttemptLeft;
            return this;
        }

        public Builder withOtpByPhoneAttemptLeft(int otpByPhoneAttemptLeft) {
            this.otpByPhoneAttemptLeft = otpByPhoneAttemptLeft;
            return this;
        }

        public Builder withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder withProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public Builder withUserTitle(String userTitle) {
            this.userTitle = userTitle;
            return this;
        }

        public Builder withUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder withVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor: six strings, then phone
        // attempts, then email attempts. Adding or reordering a field here without the same change
        // there shifts every later read.
        dest.writeString(this.verificationCode);
        dest.writeString(this.username);
        dest.writeString(this.userTitle);
        dest.writeString(this.profilePicture);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeInt(this.otpByPhoneAttemptLeft);
        dest.writeInt(this.otpByEmailAttemptLeft);
    }

    protected UserWithOtpStatus(Parcel in) {
        this.verificationCode = in.readString();
        this.username = in.readString();
        this.userTitle = in.readString();
        this.profilePicture = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.otpByPhoneAttemptLeft = in.readInt();
        this.otpByEmailAttemptLeft = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate typed arrays
     * when it unparcels collections.
     */
    public static final Parcelable.Creator<UserWithOtpStatus> CREATOR = new Parcelable.Creator<UserWithOtpStatus>() {
        @Override
        public UserWithOtpStatus createFromParcel(Parcel source) {
            return new UserWithOtpStatus(source);
        }

        @Override
        public UserWithOtpStatus[] newArray(int size) {
            return new UserWithOtpStatus[size];
        }
    };
}
