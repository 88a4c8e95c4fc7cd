/*
 * Immutable pair of character limits, a maximum and a minimum, read from JSON by Gson under the
 * keys "a" and "b" and passed between components as a Parcelable. The Parcel form is maxChar
 * followed by minChar. TextSettingCreator reads them back as the constructor's two arguments, in
 * the same order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TextSetting implements Parcelable {
    @NotNull
    public static final Creator<TextSetting> CREATOR = new TextSettingCreator();

    @SerializedName("a")
    private final int maxChar;
    @SerializedName("b")
    private final int minChar;

    /**
     * The parameter order is maximum then minimum, and both values are stored as given.
     */
    public TextSetting(int maxChar, int minChar) {
        super();
        this.maxChar = maxChar;
        this.minChar = minChar;
    }

    public final int getMaxChar() {
        return this.maxChar;
    }

    public final int getMinChar() {
        return this.minChar;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else {
            if (!(o instanceof TextSetting)) {
                return false;
            } else {
                TextSetting setting = (TextSetting)o;
                if (this.maxChar != setting.maxChar) {
                    return false;
                } else {
                    return this.minChar == setting.minChar;
                }
            }
        }
    }

    public int hashCode() {
        // Combines as maxChar * 31 + minChar. For example, limits 200 and 10 give 6210.
        int result = this.maxChar * 31;
        return result + this.minChar;
    }

    @NotNull
    public String toString() {
        return "TextSetting(maxChar=" + this.maxChar + ", minChar=" + this.minChar + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        out.writeInt(this.maxChar);
        out.writeInt(this.minChar);
    }

    public static final class TextSettingCreator implements Creator<TextSetting> {
        @NotNull
        public final TextSetting createFromParcel(@NotNull Parcel parcel) {
            // Left-to-right argument evaluation makes the first int read the maximum and the
            // second the minimum, the order writeToParcel used; swapping the two reads here would
            // swap the limits.
            return new TextSetting(parcel.readInt(), parcel.readInt());
        }

        @NotNull
        public final TextSetting[] newArray(int size) {
            return new TextSetting[size];
        }
    }
}
