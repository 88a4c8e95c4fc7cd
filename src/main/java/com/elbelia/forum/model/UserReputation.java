/*
 * Holds a user's reputation as a score, a label, a positive flag and a total. It is built through
 * UserReputationBuilder or rebuilt from a Parcel. On the builder path, values flow from the
 * setters through the static builder getters into the protected constructor. writeToParcel and the
 * Parcel constructor must keep the same int, string, byte, int order, and equals and hashCode
 * cover all four fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class UserReputation implements Parcelable {

    @SerializedName("a") private int score;
    @SerializedName("b") private String label;
    @SerializedName("c") private boolean positive;
    @SerializedName("d") private int total;

    protected UserReputation(UserReputationBuilder builder) {
        score = UserReputationBuilder.getScore(builder);
        label = UserReputationBuilder.getLabel(builder);
        positive = UserReputationBuilder.getPositive(builder);
        total = UserReputationBuilder.getTotal(builder);
    }

    public int getScore() {
        return score;
    }

    public String getLabel() {
        return label;
    }

    public boolean getPositive() {
        return positive;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserReputation that = (UserReputation) o;

        if (score != that.score)
            return false;
        if (positive != that.positive)
            return false;
        if (total != that.total)
            return false;

        // The label is compared last and null-safely, so two null labels count as equal.
        return Intrinsics.areEqual(label, that.label);
    }

    @Override
    public int hashCode() {
        // Example: score 3, a null label, positive true and total 10 give 3, then 93, then 2884,
        // then 89414.
        int result = score;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (positive ? 1 : 0);
        result = 31 * result + total;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.score);
        dest.writeString(this.label);
        dest.writeByte((byte) (this.positive ? 1 : 0));
        dest.writeInt(this.total);
    }

    /**
     * Reads in the exact order writeToParcel writes, so reordering either side scrambles every
     * field after the change.
     */
    protected UserReputation(Parcel in) {
        this.score = in.readInt();
        this.label = in.readString();
        this.positive = in.readByte() != 0;
        this.total = in.readInt();
    }

    public static final Creator<UserReputation> CREATOR = new Creator<UserReputation>() {
        public UserReputation createFromParcel(Parcel source) {
            return new UserReputation(source);
        }

        public UserReputation[] newArray(int size) {
            return new UserReputation[size];
        }
    };

    public static class UserReputationBuilder {
        private int score;
        private String label;
        private boolean positive;
        private int total;

        /**
         * Sets {@link #positive}.
         */
        public UserReputationBuilder setPositive(int value) {
            // Any non-zero int means positive: 1 or -1 give true, and 0 gives false.
            this.positive = value != 0;
            return this;
        }

        static boolean getPositive(UserReputationBuilder builder) {
            return builder.positive;
        }

        /**
         * Sets {@link #score}.
         */
        public UserReputationBuilder setScore(int value) {
            this.score = value;
            return this;
        }

        static int getScore(UserReputationBuilder builder) {
            return builder.score;
        }

        /**
         * Sets {@link #label}.
         */
        public UserReputationBuilder setLabel(String value) {
            this.label = value;
            return this;
        }

        static String getLabel(UserReputationBuilder builder) {
            return builder.label;
        }

        /**
         * Sets {@link #total}.
         */
        public UserReputationBuilder setTotal(int value) {
            this.total = value;
            return this;
        }

        static int getTotal(UserReputationBuilder builder) {
            return builder.total;
        }

        public UserReputation build() {
            // Each call makes a new instance from the builder's current values, so later setter
            // calls do not affect instances already built.
            UserReputation userReputation = new UserReputation(this);
            return userReputation;
        }
    }
}
