/*
 * Holds three int limits, maxChar, minChar and maxRule, as an immutable value. Gson reads it from
 * JSON keys a, b and c, and it travels in a Parcel as three ints in that same order.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class RuleSetting implements Parcelable {
    /**
     * The keys a, b and c map to maxChar, minChar and maxRule. The keys, not the field names, must
     * match the JSON.
     */
    @SerializedName("a")
    private final int maxChar;
    @SerializedName("b")
    private final int minChar;
    @SerializedName("c")
    private final int maxRule;
    @NotNull
    public static final Creator<RuleSetting> CREATOR = new RuleSettingCreator();

    public final int getMaxChar() {
        return this.maxChar;
    }

    public final int getMinChar() {
        return this.minChar;
    }

    public final int getMaxRule() {
        return this.maxRule;
    }

    /**
     * The parameters are in the same order the Parcel holds the values, and createFromParcel
     * relies on that order. The values are stored as given.
     */
    public RuleSetting(int maxChar, int minChar, int maxRule) {
        this.maxChar = maxChar;
        this.minChar = minChar;
        this.maxRule = maxRule;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any RuleSetting, including a subclass instance, is equal if all three ints match.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RuleSetting)) {
            return false;
        } else {
            RuleSetting setting = (RuleSetting)o;
            if (this.maxChar != setting.maxChar) {
                return false;
            } else if (this.minChar != setting.minChar) {
                return false;
            } else {
                return this.maxRule == setting.maxRule;
            }
        }
    }

    /**
     * With maxChar 100, minChar 10 and maxRule 5, the fold gives 100 * 31 + 10 = 3110, then 3110 *
     * 31 + 5 = 96415.
     */
    public int hashCode() {
        int result = this.maxChar;
        result = 31 * result + this.minChar;
        return 31 * result + this.maxRule;
    }

    @NotNull
    public String toString() {
        return "RuleSetting(maxChar=" + this.maxChar + ", minChar=" + this.minChar + ", maxRule=" + this.maxRule + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.maxChar);
        out.writeInt(this.minChar);
        out.writeInt(this.maxRule);
    }

    public static final class RuleSettingCreator implements Creator<RuleSetting> {
        @NotNull
        public RuleSetting createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the three reads land in maxChar, minChar
            // and maxRule, the order writeToParcel wrote them.
            return new RuleSetting(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @NotNull
        public RuleSetting[] newArray(int i) {
            return new RuleSetting[i];
        }
    }
}
