/*
 * Pairs a category id and a setting id with an optional JbCategoryType and carries them across
 * parcels. Instances come only from the protected Parcel constructor, so the CREATOR is the way to
 * build one outside subclasses and the package. The type is stored by ordinal, with -1 meaning
 * null, so the writer and reader rely on the same JbCategoryType constant order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.JbCategoryType;

public class JbCategorySetting implements Parcelable {

    private long categoryId;
    private long settingId;
    private JbCategoryType type;

    protected JbCategorySetting(Parcel in) {
        categoryId = in.readLong();
        settingId = in.readLong();
        int tmpType = in.readInt();
        // -1 maps back to null, and any other value indexes values(). An out-of-range ordinal
        // throws ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : JbCategoryType.values()[tmpType];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JbCategorySetting that = (JbCategorySetting) o;

        return categoryId == that.categoryId
                && settingId == that.settingId
                && type == that.type;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XOR-ing its high and low 32 bits, and a null type
        // adds 0.
        int result = (int) (categoryId ^ (categoryId >>> 32));
        result = 31 * result + (int) (settingId ^ (settingId >>> 32));
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(categoryId);
        dest.writeLong(settingId);
        // Writing the ordinal ties the parcel to JbCategoryType's declaration order, so reordering
        // its constants changes which type a parcel decodes to.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }

    public static final Parcelable.Creator<JbCategorySetting> CREATOR = new Parcelable
            .Creator<JbCategorySetting>() {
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
