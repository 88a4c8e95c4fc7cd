/*
 * Holds a four-value reputation record (score, name, active flag, level). It is filled through a
 * mutable Builder, read from JSON by Gson and passed between Android components as a Parcelable.
 * equals and hashCode both cover all four fields, so records with equal values behave as the same
 * key in hashed collections.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class UserReputation implements Parcelable {
    /**
     * The one-letter keys fix the JSON names apart from the Java field names, so renaming a field
     * keeps the wire format but changing a key stops existing data from being read.
     */
    @SerializedName("a")
    private int score;

    @SerializedName("b")
    private String name;

    @SerializedName("c")
    private boolean active;

    @SerializedName("d")
    private int level;

    /**
     * Copies the builder's current values, so later calls on the same builder do not change an
     * object already built.
     */
    protected UserReputation(Builder builder) {
        score = builder.score;
        name = builder.name;
        active = builder.active;
        level = builder.level;
    }

    public int getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserReputation that = (UserReputation) o;

        if (score != that.score) {
            return false;
        }
        if (active != that.active) {
            return false;
        }
        if (level != that.level) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two records whose names are both null
        // compare equal.
        return Intrinsics.areEqual(name, that.name);
    }

    @Override
    public int hashCode() {
        // Worked example: score 5, name null, active true, level 2 gives 5, then 155, then 4806,
        // then 148988.
        int result = score;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (active ? 1 : 0);
        result = 31 * result + level;
        return result;
    }

    public static class Builder {
        private int score;
        private String name;
        private boolean active;
        private int level;

        public UserReputation build() {
            return new UserReputation(this);
        }

        /**
         * Any nonzero int counts as true: withActive(2) and withActive(1) both set it, and
         * withActive(0) clears it.
         */
        public Builder withActive(int active) {
            this.active = active != 0;
            return this;
        }

        public Builder withScore(int score) {
            this.score = score;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withLevel(int level) {
            this.level = level;
            return this;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these back in exactly this order and with the same
        // types; the boolean travels as one byte.
        dest.writeInt(this.score);
        dest.writeString(this.name);
        dest.writeByte((byte) (this.active ? 1 : 0));
        dest.writeInt(this.level);
    }

    protected UserReputation(Parcel in) {
        this.score = in.readInt();
        this.name = in.readString();
        this.active = in.readByte() != 0;
        this.level = in.readInt();
    }

    public static final Parcelable.Creator<UserReputation> CREATOR = new Parcelable.Creator<UserReputation>() {
        public UserReputation createFromParcel(Parcel source) {
            return new UserReputation(source);
        }

        public UserReputation[] newArray(int size) {
            return new UserReputation[size];
        }
    };
}
