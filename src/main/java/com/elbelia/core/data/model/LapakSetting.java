/*
 * Parcelable that holds an int limit, an int count and an enabled flag, set only by its
 * constructors since it has no setters. It is written as two ints and a byte, and the protected
 * parcel constructor that CREATOR calls reads them back in the same order.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LapakSetting implements Parcelable {

    public static final Creator<LapakSetting> CREATOR = new Creator<LapakSetting>() {
        public LapakSetting createFromParcel(Parcel source) {
            return new LapakSetting(source);
        }

        public LapakSetting[] newArray(int size) {
            return new LapakSetting[size];
        }
    };
    private int limit;
    private int count;
    private boolean enabled;

    public LapakSetting(int limit, int count, boolean enabled) {
        this.limit = limit;
        this.count = count;
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(limit);
        dest.writeInt(count);
        // The flag is written as a byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }

    protected LapakSetting(Parcel source) {
        this.limit = source.readInt();
        this.count = source.readInt();
        this.enabled = source.readByte() != 0;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain LapakSetting.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LapakSetting that = (LapakSetting) o;

        if (limit != that.limit) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        return enabled == that.enabled;

    }

    @Override
    public int hashCode() {
        int result = limit;
        result = 31 * result + count;
        // Example: limit 10, count 3 and enabled true give 10 * 31 + 3 = 313, then 313 * 31 + 1 =
        // 9704.
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
