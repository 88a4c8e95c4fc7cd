/*
 * Mutable-free marketplace setting of a count, a limit and an enabled flag, passed between
 * components as a Parcelable. Parcel order is count, limit, then enabled as a single byte, and
 * writeToParcel and the Parcel constructor must keep that order. equals uses exact class matching,
 * so a subclass instance never equals a LapakSetting.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

public class LapakSetting implements Parcelable {

    private boolean enabled;
    private int count;
    private int limit;

    /**
     * The argument order is count, limit, enabled, and it differs from the field declaration
     * order.
     */
    public LapakSetting(int count, int limit, boolean enabled) {
        this.count = count;
        this.limit = limit;
        this.enabled = enabled;
    }

    public int getLimit() {
        return limit;
    }

    public int getCount() {
        return count;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LapakSetting that = (LapakSetting) o;

        return count == that.count
            && limit == that.limit
            && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + limit;
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeInt(this.limit);
        // The boolean is stored as byte 1 or 0. On read, any non-zero byte is treated as true.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected LapakSetting(Parcel in) {
        this.count = in.readInt();
        this.limit = in.readInt();
        this.enabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LapakSetting> CREATOR =
        new Parcelable.Creator<LapakSetting>() {
            @Override
            public LapakSetting createFromParcel(Parcel source) {
                return new LapakSetting(source);
            }

            @Override
            public LapakSetting[] newArray(int size) {
                return new LapakSetting[size];
            }
        };
}
