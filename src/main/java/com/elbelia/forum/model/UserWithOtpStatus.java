/*
 * Holds a user's identity fields together with how many one-time-password attempts remain for the
 * phone and email channels, and carries them between Android components as a Parcelable. Instances
 * are assembled through the nested Builder, which hands its eight fields to the constructor, or
 * rebuilt from a Parcel by CREATOR. Only the two attempt counters can change after construction.
 * equals and hashCode both cover all eight fields, and writeToParcel must write fields in exactly
 * the order the Parcel constructor reads them.
 */
package com.elbelia.forum.model;

import com.elbelia.core.utils.StringUtils;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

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
     * Copies each Builder field as is, so any field the caller never set arrives as null for the
     * strings or 0 for the counters.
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

    /**
     * Reads six strings then two ints in the same sequence writeToParcel emits them; swapping any
     * pair, such as the two counters, would silently give each field the other's value because
     * both are read as plain ints.
     */
    protected UserWithOtpStatus(Parcel in) {
        verificationCode = in.readString();
        username = in.readString();
        userTitle = in.readString();
        profilePicture = in.readString();
        phone = in.readString();
        email = in.readString();
        otpByPhoneAttemptLeft = in.readInt();
        otpByEmailAttemptLeft = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<UserWithOtpStatus> CREATOR = new Creator<UserWithOtpStatus>() {
        @Override
        public UserWithOtpStatus createFromParcel(Parcel in) {
            return new UserWithOtpStatus(in);
        }

        @Override
        public UserWithOtpStatus[] newArray(int size) {
            return new UserWithOtpStatus[size];
        }
    };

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

    public String getProfilePicture() {
        return profilePicture;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public String getUsername() {
        return username;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * True when StringUtils.isEmpty rejects the stored email; hasPhone below applies the same test
     * to phone.
     */
    public boolean hasEmail() {
        return !StringUtils.isEmpty(email);
    }

    public boolean hasPhone() {
        return !StringUtils.isEmpty(phone);
    }

    /**
     * The counters are the only mutable state, and changing one alters hashCode, so an instance
     * should not be mutated while it is held as a key in a hash-based collection.
     */
    public void setOtpByEmailAttemptLeft(int otpByEmailAttemptLeft) {
        this.otpByEmailAttemptLeft = otpByEmailAttemptLeft;
    }

    public void setOtpByPhoneAttemptLeft(int otpByPhoneAttemptLeft) {
        this.otpByPhoneAttemptLeft = otpByPhoneAttemptLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each string field compares null-safely.
        UserWithOtpStatus otherObject = (UserWithOtpStatus) other;
        if (!Intrinsics.areEqual(verificationCode, otherObject.verificationCode)) {
            return false;
        } else if (!Intrinsics.areEqual(username, otherObject.username)) {
            return false;
        } else if (!Intrinsics.areEqual(userTitle, otherObject.userTitle)) {
            return false;
        } else if (!Intrinsics.areEqual(profilePicture, otherObject.profilePicture)) {
            return false;
        } else if (!Intrinsics.areEqual(phone, otherObject.phone)) {
            return false;
        } else if (!Intrinsics.areEqual(email, otherObject.email)) {
            return false;
        } else if (otpByEmailAttemptLeft != otherObject.otpByEmailAttemptLeft) {
            return false;
        } else if (otpByPhoneAttemptLeft != otherObject.otpByPhoneAttemptLeft) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, folding each in with multiplier 31 and counting
        // null strings as 0. Example: all strings null, phone attempts 2, email attempts 3 gives 0
        // through the strings, then 31*0+2=2, then 31*2+3=65.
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

    @Override
    public String toString() {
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
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract with the Parcel constructor: verificationCode, username,
     * userTitle, profilePicture, phone, email, then the phone counter and the email counter.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(verificationCode);
        parcel.writeString(username);
        parcel.writeString(userTitle);
        parcel.writeString(profilePicture);
        parcel.writeString(phone);
        parcel.writeString(email);
        parcel.writeInt(otpByPhoneAttemptLeft);
        parcel.writeInt(otpByEmailAttemptLeft);
    }

    /**
     * Mutable accumulator whose setters return this for chaining; build can be called more than
     * once, and each call makes a new instance from the current values.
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

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setOtpByEmailAttemptLeft(int otpByEmailAttemptLeft) {
            this.otpByEmailAttemptLeft = otpByEmailAttemptLeft;
            return this;
        }

        public Builder setOtpByPhoneAttemptLeft(int otpByPhoneAttemptLeft) {
            this.otpByPhoneAttemptLeft = otpByPhoneAttemptLeft;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
            return this;
        }

        public Builder setUserTitle(String userTitle) {
            this.userTitle = userTitle;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
            return this;
        }

        public UserWithOtpStatus build() {
            return new UserWithOtpStatus(this);
        }
    }
}
