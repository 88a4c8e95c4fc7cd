/*
 * Immutable keyword limits that Gson fills from short keys: maximum characters, minimum characters
 * and maximum keyword count. The constructor, the parcel writer and the parcel reader all use the
 * order maxChar, minChar, maxKeyword, which differs from the field declaration order. equals and
 * hashCode compare all three ints.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordSetting implements Parcelable {

    @SerializedName("b")
    private final int minChar;

    @SerializedName("c")
    private final int maxKeyword;

    @SerializedName("a")
    private final int maxChar;

    public final int getMaxChar() {
        return maxChar;
    }

    public final int getMaxKeyword() {
        return maxKeyword;
    }

    public final int getMinChar() {
        return minChar;
    }

    /**
     * The argument order is maxChar, minChar, maxKeyword, and the parcel code depends on that
     * order.
     */
    public KeywordSetting(int maxChar, int minChar, int maxKeyword) {
        this.maxChar = maxChar;
        this.minChar = minChar;
        this.maxKeyword = maxKeyword;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof KeywordSetting)) {
            return false;
        } else {
            KeywordSetting setting = (KeywordSetting) o;
            if (this.maxChar != setting.maxChar) {
                return false;
            } else if (this.minChar != setting.minChar) {
                return false;
            } else {
                return this.maxKeyword == setting.maxKeyword;
            }
        }
    }

    /**
     * Worked example: maxChar 10, minChar 2 and maxKeyword 5 give 10, then 2+10*31=312, then
     * 5+312*31=9677.
     */
    public int hashCode() {
        int result = this.maxChar;
        result = this.minChar + result * 31;
        return this.maxKeyword + result * 31;
    }

    @NotNull
    public String toString() {
        return "KeywordSetting(maxChar=" + this.maxChar + ", minChar=" + this.minChar + ", maxKeyword=" + this.maxKeyword + ")";
    }

    /**
     * The write order must match the three reads in KeywordSettingCreator, which feed the
     * constructor positionally.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.maxChar);
        out.writeInt(this.minChar);
        out.writeInt(this.maxKeyword);
    }

    public static final class KeywordSettingCreator implements Creator<KeywordSetting> {

        @NotNull
        public KeywordSetting createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads run left to right into maxChar, minChar and maxKeyword.
            return new KeywordSetting(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @NotNull
        public KeywordSetting[] newArray(int size) {
            return new KeywordSetting[size];
        }
    }

    public static final Creator<KeywordSetting> CREATOR = new KeywordSettingCreator();
}
