/*
 * Immutable triple of int limits, maxChar, minChar and maxKeyword, which Gson reads from the keys
 * "a", "b" and "c". It is parceled as three ints in that order and rebuilt by the nested creator.
 * equals and hashCode compare all three values.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class KeywordSetting implements Parcelable {
    @SerializedName("a")
    private final int maxChar;
    @SerializedName("b")
    private final int minChar;
    @SerializedName("c")
    private final int maxKeyword;

    /**
     * Values are stored as given: no range is checked, and no relation between minChar and maxChar
     * is enforced here.
     */
    public KeywordSetting(int maxChar, int minChar, int maxKeyword) {
        this.maxChar = maxChar;
        this.minChar = minChar;
        this.maxKeyword = maxKeyword;
    }

    public final int getMaxChar() {
        return maxChar;
    }

    public final int getMaxKeyword() {
        return maxKeyword;
    }

    public final int getMinChar() {
        return minChar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order maxChar, minChar, maxKeyword must match the argument order in
        // createFromParcel, which reads by position.
        out.writeInt(maxChar);
        out.writeInt(minChar);
        out.writeInt(maxKeyword);
    }

    @NotNull
    public String toString() {
        return "KeywordSetting(maxChar=" + this.maxChar + ", minChar=" + this.minChar + ", maxKeyword=" + this.maxKeyword + ")";
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so maxChar 1, minChar 2 and maxKeyword 3 hash
        // to (1 * 31 + 2) * 31 + 3 = 1026.
        return (Integer.hashCode(this.maxChar) * 31 + Integer.hashCode(this.minChar)) * 31 + Integer.hashCode(this.maxKeyword);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeywordSetting)) {
            return false;
        }
        KeywordSetting setting = (KeywordSetting) other;
        if (this.maxChar != setting.maxChar) {
            return false;
        }
        if (this.minChar != setting.minChar) {
            return false;
        }
        if (this.maxKeyword != setting.maxKeyword) {
            return false;
        }
        return true;
    }

    private static final class KeywordSettingCreator implements Parcelable.Creator<KeywordSetting> {
        @Override
        @NotNull
        public final KeywordSetting createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads run left to right, so the first int becomes maxChar, the second
            // minChar and the third maxKeyword.
            return new KeywordSetting(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        @NotNull
        public final KeywordSetting[] newArray(int size) {
            return new KeywordSetting[size];
        }
    }

    @NotNull
    public static final Creator<KeywordSetting> CREATOR = new KeywordSettingCreator();
}
