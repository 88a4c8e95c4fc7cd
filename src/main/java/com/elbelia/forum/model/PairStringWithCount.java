/*
 * PairString that also carries a long count, which Gson reads from key aa. Equality, hashing and
 * parceling extend the parent's: the Parcel holds the key and value first, then the count.
 */
package com.elbelia.forum.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class PairStringWithCount extends PairString {

    @SerializedName("aa")
    private long count;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if(obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }

        PairStringWithCount other = (PairStringWithCount) obj;

        return count == other.count;

    }

    @Override
    public int hashCode() {
        int hashCode;

        hashCode = super.hashCode();
        // Folds the 64-bit count into 32 bits like Long.hashCode: a count of 1 gives 1, and a
        // count of 2^32 also gives 1.
        hashCode = 31 * hashCode + (int) (count ^ (count >>> 32));

        return hashCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.count);
    }

    /**
     * super(in) reads the key and value first, so the long read here lines up with the final write
     * in writeToParcel.
     */
    protected PairStringWithCount(Parcel in) {
        super(in);
        this.count = in.readLong();
    }

    public static final Creator<PairStringWithCount> CREATOR = new Creator<PairStringWithCount>() {
        @Override
        public PairStringWithCount createFromParcel(Parcel source) {
            return new PairStringWithCount(source);
        }

        @Override
        public PairStringWithCount[] newArray(int size) {
            return new PairStringWithCount[size];
        }
    };
}
