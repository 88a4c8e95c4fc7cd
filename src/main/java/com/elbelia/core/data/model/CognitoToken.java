/*
 * Holds a set of Cognito credential strings plus two upload directory paths. It is built through
 * the nested Builder or restored from an Android Parcel. All six fields are set once by a
 * constructor and are never changed afterwards. equals and hashCode cover all six fields, and
 * writeToParcel and the Parcel constructor must list them in the same order.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Model for Cognito tokens
 */
public class CognitoToken implements Parcelable {
    private String identityId;
    private String key;
    private String secret;
    private String token;
    private String imageUploadDir;
    private String videoUploadDir;

    /**
     * Copies builder values exactly as set. The builder has no required fields, so any of the six
     * may be null.
     */
    protected CognitoToken(Builder builder) {
        this.identityId = builder.identityId;
        this.key = builder.key;
        this.secret = builder.secret;
        this.token = builder.token;
        this.imageUploadDir = builder.imageUploadDir;
        this.videoUploadDir = builder.videoUploadDir;
    }

    public String getImageUploadDir() {
        return imageUploadDir;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }

    public String getToken() {
        return token;
    }

    public String getVideoUploadDir() {
        return videoUploadDir;
    }

    /**
     * Compares all six fields through Intrinsics.areEqual, which treats two nulls as equal. The
     * getClass check means an instance of a subclass never equals a plain CognitoToken.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CognitoToken that = (CognitoToken) o;

        if (!Intrinsics.areEqual(identityId, that.identityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(secret, that.secret)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUploadDir, that.imageUploadDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUploadDir, that.videoUploadDir)) {
            return false;
        }
        return Intrinsics.areEqual(token, that.token);

    }

    /**
     * Uses a 31-multiplier fold over the same six fields equals compares, with null mapped to 0,
     * so equal tokens always share a hash.
     */
    @Override
    public int hashCode() {
        int result = identityId != null ? identityId.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (secret != null ? secret.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (imageUploadDir != null ? imageUploadDir.hashCode() : 0);
        result = 31 * result + (videoUploadDir != null ? videoUploadDir.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return "CognitoToken{" +
                "mIdentityId='" + identityId + '\'' +
                ", mKey='" + key + '\'' +
                ", mSecret='" + secret + '\'' +
                ", mToken='" + token + '\'' +
                ", mImageUploadDir='" + imageUploadDir + '\'' +
                ", mVideoUploadDir='" + videoUploadDir + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All six values are strings, so swapping two lines here or in the Parcel constructor would
     * not fail. It would silently move values into the wrong fields on restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.identityId);
        dest.writeString(this.key);
        dest.writeString(this.secret);
        dest.writeString(this.token);
        dest.writeString(this.imageUploadDir);
        dest.writeString(this.videoUploadDir);
    }

    /**
     * Reads the strings back in the write order; a value written as null is read back as null.
     */
    protected CognitoToken(Parcel in) {
        this.identityId = in.readString();
        this.key = in.readString();
        this.secret = in.readString();
        this.token = in.readString();
        this.imageUploadDir = in.readString();
        this.videoUploadDir = in.readString();
    }

    public static final Creator<CognitoToken> CREATOR = new Creator<CognitoToken>() {
        @Override
        public CognitoToken createFromParcel(Parcel source) {
            return new CognitoToken(source);
        }

        @Override
        public CognitoToken[] newArray(int size) {
            return new CognitoToken[size];
        }
    };

    /**
     * Setters chain and may be called in any order, and any field never set stays null. build
     * copies the current values, so one builder can produce several tokens.
     */
    public static class Builder {
        private String identityId;
        private String key;
        private String secret;
        private String token;
        private String imageUploadDir;
        private String videoUploadDir;

        public Builder setIdentityId(String identityId) {
            this.identityId = identityId;
            return this;
        }

        public Builder setImageUploadDir(String imageUploadDir) {
            this.imageUploadDir = imageUploadDir;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setVideoUploadDir(String videoUploadDir) {
            this.videoUploadDir = videoUploadDir;
            return this;
        }

        public CognitoToken build() {
            return new CognitoToken(this);
        }
    }
}
