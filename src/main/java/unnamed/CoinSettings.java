package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the answer of v1/coins/settings (CoinApi.fetchCoinSettings): how points convert
 * and how they are redeemed. ModelMappersKt.toCoinSetting turns it into the app's CoinSetting and
 * reads these fields; the tree names no JSON keys for them, so they are the fields' names in snake
 * case.
 */
public class CoinSettings {
    @SerializedName("conversion_setting")
    private ConversionSetting conversionSetting;
    @SerializedName("redeem_point_setting")
    private RedeemPointSetting redeemPointSetting;

    public ConversionSetting getConversionSetting() {
        return conversionSetting;
    }

    public RedeemPointSetting getRedeemPointSetting() {
        return redeemPointSetting;
    }

    public static class ConversionSetting {
        @SerializedName("point_to_rp")
        private int pointToRp;
        @SerializedName("min_redeem_view")
        private int minRedeemView;
        @SerializedName("min_redeem_point")
        private int minRedeemPoint;
        @SerializedName("max_redeem_view")
        private int maxRedeemView;

        public int getPointToRp() {
            return pointToRp;
        }

        public int getMinRedeemView() {
            return minRedeemView;
        }

        public int getMinRedeemPoint() {
            return minRedeemPoint;
        }

        public int getMaxRedeemView() {
            return maxRedeemView;
        }
    }

    public static class RedeemPointSetting {
        @SerializedName("default_redeem_value")
        private int defaultRedeemValue;
        @SerializedName("max_redeem_per_day")
        private int maxRedeemPerDay;
        @SerializedName("user_group_auto_redeem_views")
        private List<String> userGroupAutoRedeemViews;

        public int getDefaultRedeemValue() {
            return defaultRedeemValue;
        }

        public int getMaxRedeemPerDay() {
            return maxRedeemPerDay;
        }

        public List<String> getUserGroupAutoRedeemViews() {
            return userGroupAutoRedeemViews;
        }
    }
}
