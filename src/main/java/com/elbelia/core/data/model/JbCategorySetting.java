/*
 * Pairs a start and end value with an optional ThreadCategory and moves them through a Parcel.
 * writeToParcel writes the two longs and then the category as its ordinal. The Parcel constructor
 * reads the same three values in that order and turns the ordinal back into a constant.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ThreadCategory;

public class JbCategorySetting implements Parcelable {

    private long startValue;

    private long endValue;

    private ThreadCategory category;


    public JbCategorySetting(long startValue, long endValue, ThreadCategory category) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.category = category;
    }


    public long getStartValue() {
        return startValue;
    }


    public long getEndValue() {
        return endValue;
    }


    public ThreadCategory getCategory() {
        return category;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JbCategorySetting that = (JbCategorySetting) o;
        if (startValue != that.startValue) {
            return false;
        }
        if (endValue != that.endValue) {
            return false;
        }
        // ThreadCategory is an enum, so a reference comparison checks that both hold the same
        // constant, and two null categories count as equal.
        if (category != that.category) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XORing its high and low halves. For example,
        // startValue 4294967296 has halves 1 and 0, which gives 1.
        int result = (int) (startValue ^ (startValue >>> 32));
        result = 31 * result + (int) (endValue ^ (endValue >>> 32));
        result = 31 * result + (category != null? category.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startValue);
        dest.writeLong(endValue);
        // -1 stands for a null category, since ordinals start at 0. Reordering the constants of
        // ThreadCategory changes what a stored ordinal decodes to.
        dest.writeInt(this.category == null? -1 : this.category.ordinal());
    }


    protected JbCategorySetting(Parcel in) {
        // The reads mirror writeToParcel: start, end, then the category ordinal.
        this.startValue = in.readLong();
        this.endValue = in.readLong();
        int tmpCategory = in.readInt();
        // -1 restores null; any other value indexes values(), which throws
        // ArrayIndexOutOfBoundsException if the ordinal is out of range for the current constants.
        this.category = tmpCategory == -1? null : ThreadCategory.values()[tmpCategory];
    }

    public static final Parcelable.Creator<JbCategorySetting> CREATOR = new Parcelable.Creator<JbCategorySetting>() {
        @Override
        public JbCategorySetting createFromParcel(Parcel source) {
            return new JbCategorySetting(source);
        }


        @Override
        public JbCategorySetting[] newArray(int size) {
            return new JbCategorySetting[size];
        }
    };
}
