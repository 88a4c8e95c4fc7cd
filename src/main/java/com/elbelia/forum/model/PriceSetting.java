/*
 * Holds a minimum price, a maximum price, a step price and an on/off flag as a Parcelable value.
 * It is compared field by field and passes between components as three longs followed by one byte.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceSetting implements Parcelable {

    private long minPrice;
    private long maxPrice;
    private long stepPrice;
    private boolean enabled;

    /**
     * Both objects must have the exact same runtime class, and then all four fields must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PriceSetting that = (PriceSetting) o;

        if (minPrice != that.minPrice) return false;
        if (maxPrice != that.maxPrice) return false;
        if (stepPrice != that.stepPrice) return false;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its two 32-bit halves before the
        // 31-multiplier combine. For example, minPrice 5 folds to 5.
        int result = (int) (minPrice ^ (minPrice >>> 32));
        result = 31 * result + (int) (maxPrice ^ (maxPrice >>> 32));
        result = 31 * result + (int) (stepPrice ^ (stepPrice >>> 32));
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.minPrice);
        dest.writeLong(this.maxPrice);
        dest.writeLong(this.stepPrice);
        // The flag is one byte, 1 or 0.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the same sequence writeToParcel writes, three longs and then one byte. Any non-zero
     * byte counts as enabled.
     */
    protected PriceSetting(Parcel in) {
        this.minPrice = in.readLong();
        this.maxPrice = in.readLong();
        this.stepPrice = in.readLong();
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<PriceSetting> CREATOR = new Creator<PriceSetting>() {
        public PriceSetting createFromParcel(Parcel source) {
            return new PriceSetting(source);
        }

        public PriceSetting[] newArray(int size) {
            return new PriceSetting[size];
        }
    };
}
