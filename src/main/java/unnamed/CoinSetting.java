/*
 * Models a coin configuration read from JSON by Gson. The root holds two immutable parts: one with
 * four integer conversion values, and one with two integer redeem values plus a list of strings.
 * Every JSON key comes from a single-letter @SerializedName, so Java names and wire names are
 * independent and only the annotation values must match the payload. Each of the three classes
 * implements equals, hashCode and toString over all of its fields, so instances built from the
 * same values compare equal, hash alike and print alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both parts are required: the constructor rejects null for either, and nothing here can replace
 * them after construction.
 */
public final class CoinSetting {

    /**
     * The key "a" is scoped to this JSON object only; the nested classes reuse "a", "b" and so on
     * independently, so keys are unique per object, not across the file.
     */
    @SerializedName("a")
    @NotNull
    private final ConversionSetting conversionSetting;
    @SerializedName("b")
    @NotNull
    private final RedeemPointSetting redeemPointSetting;

    public CoinSetting(@NotNull ConversionSetting conversionSetting,
            @NotNull RedeemPointSetting redeemPointSetting) {
        Intrinsics.checkNotNullParameter(conversionSetting, "conversionSetting");
        Intrinsics.checkNotNullParameter(redeemPointSetting, "redeemPointSetting");
        this.conversionSetting = conversionSetting;
        this.redeemPointSetting = redeemPointSetting;
    }

    @NotNull
    public final ConversionSetting getConversionSetting() {
        return conversionSetting;
    }

    @NotNull
    public final RedeemPointSetting getRedeemPointSetting() {
        return redeemPointSetting;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CoinSetting)) {
            return false;
        }
        CoinSetting other = (CoinSetting) o;
        if (!Intrinsics.areEqual(conversionSetting, other.conversionSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(redeemPointSetting, other.redeemPointSetting)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parts' hashes with the usual multiplier 31, consistent with equals: part
        // hashes 1 and 2 give 31 * 1 + 2 = 33, and int overflow simply wraps.
        int result = conversionSetting.hashCode();
        result = 31 * result + redeemPointSetting.hashCode();
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        ConversionSetting conversionSetting = this.conversionSetting;
        RedeemPointSetting redeemPointSetting = this.redeemPointSetting;
        return "CoinSetting(conversionSetting=" + conversionSetting + ", redeemPointSetting=" + redeemPointSetting + ")";
    }

    /**
     * Four plain ints with no range checks, so any int value, including zero or negative, is
     * stored as given.
     */
    public static final class ConversionSetting {

        @SerializedName("a")
        private final int pointToRp;
        @SerializedName("b")
        private final int minRedeemView;
        @SerializedName("c")
        private final int minRedeemPoint;
        @SerializedName("d")
        private final int maxRedeemView;

        public ConversionSetting(int pointToRp, int minRedeemView, int minRedeemPoint,
                int maxRedeemView) {
            this.pointToRp = pointToRp;
            this.minRedeemView = minRedeemView;
            this.minRedeemPoint = minRedeemPoint;
            this.maxRedeemView = maxRedeemView;
        }

        public final int getMinRedeemPoint() {
            return minRedeemPoint;
        }

        public final int getMinRedeemView() {
            return minRedeemView;
        }

        public final int getPointToRp() {
            return pointToRp;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConversionSetting)) {
                return false;
            }
            ConversionSetting other = (ConversionSetting) o;
            if (pointToRp != other.pointToRp) {
                return false;
            }
            if (minRedeemView != other.minRedeemView) {
                return false;
            }
            if (minRedeemPoint != other.minRedeemPoint) {
                return false;
            }
            if (maxRedeemView != other.maxRedeemView) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the four ints in declaration order. For 1, 2, 3, 4 it gives 1, then 31 + 2 =
            // 33, then 33 * 31 + 3 = 1026, then 1026 * 31 + 4 = 31810; swapping two field values
            // usually changes the hash.
            int result = pointToRp;
            result = 31 * result + minRedeemView;
            result = 31 * result + minRedeemPoint;
            result = 31 * result + maxRedeemView;
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            int pointToRp = this.pointToRp;
            int minRedeemView = this.minRedeemView;
            int minRedeemPoint = this.minRedeemPoint;
            int maxRedeemView = this.maxRedeemView;
            // Output looks like ConversionSetting(pointToRp=1, minRedeemView=2, minRedeemPoint=3,
            // maxRedeemView=4).
            return
                "ConversionSetting(pointToRp=" + pointToRp + ", minRedeemView=" + minRedeemView
                    + ", minRedeemPoint=" + minRedeemPoint + ", maxRedeemView=" + maxRedeemView
                    + ")";
        }
    }

    /**
     * Two ints and a list of strings. The constructor stores the list reference it receives, so
     * later changes made through that reference show up in equals, hashCode and toString.
     */
    public static final class RedeemPointSetting {

        @SerializedName("a")
        private final int defaultRedeemValue;
        @SerializedName("b")
        private final int maxRedeemPerDay;
        @SerializedName("c")
        @NotNull
        private final List<String> userGroupAutoRedeemViews;

        public RedeemPointSetting(int defaultRedeemValue, int maxRedeemPerDay,
                @NotNull List<String> userGroupAutoRedeemViews) {
            Intrinsics.checkNotNullParameter(userGroupAutoRedeemViews, "userGroupAutoRedeemViews");
            this.defaultRedeemValue = defaultRedeemValue;
            this.maxRedeemPerDay = maxRedeemPerDay;
            this.userGroupAutoRedeemViews = userGroupAutoRedeemViews;
        }

        public final int getDefaultRedeemValue() {
            return defaultRedeemValue;
        }

        public final int getMaxRedeemPerDay() {
            return maxRedeemPerDay;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RedeemPointSetting)) {
                return false;
            }
            RedeemPointSetting other = (RedeemPointSetting) o;
            if (defaultRedeemValue != other.defaultRedeemValue) {
                return false;
            }
            if (maxRedeemPerDay != other.maxRedeemPerDay) {
                return false;
            }
            // List equality is element by element and order-sensitive, so ["x", "y"] and ["y",
            // "x"] make two settings unequal.
            if (!Intrinsics.areEqual(userGroupAutoRedeemViews, other.userGroupAutoRedeemViews)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = defaultRedeemValue;
            result = 31 * result + maxRedeemPerDay;
            // Uses the list's own hashCode, which depends on element order just as equals does,
            // keeping the two consistent.
            result = 31 * result + userGroupAutoRedeemViews.hashCode();
            return result;
        }

        @Override
        @NotNull
        public String toString() {
            int defaultRedeemValue = this.defaultRedeemValue;
            int maxRedeemPerDay = this.maxRedeemPerDay;
            List<String> userGroupAutoRedeemViews = this.userGroupAutoRedeemViews;
            return
                "RedeemPointSetting(defaultRedeemValue=" + defaultRedeemValue
                    + ", maxRedeemPerDay=" + maxRedeemPerDay + ", userGroupAutoRedeemViews="
                    + userGroupAutoRedeemViews + ")";
        }
    }

}
