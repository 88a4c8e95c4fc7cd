/*
 * Holds a coin summary decoded from JSON by Gson, with each field filled from the key named in its
 * SerializedName and read through a getter. Equality and hashing cover all six fields, so two
 * responses match only when every value, including the redeem option list, is equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CoinSummaryResponse {

    @Expose
    @SerializedName("dateline")
    private long dateline;

    @Expose
    @SerializedName("latest_total_coin")
    private int latestTotalCoin;

    @Expose
    @SerializedName("max_redeem_coin")
    private int maxRedeemCoin;

    @Expose
    @SerializedName("saldo_kaspay")
    private long saldoKaspay;

    @Expose
    @SerializedName("can_redeem_coin")
    private boolean canRedeemCoin;

    /**
     * Integer options read from the redeem_option key; the field is declared non-null, and both
     * equals and hashCode read it.
     */
    @Expose
    @SerializedName("redeem_option")
    @NotNull
    private List<Integer> redeemOptions;

    public final boolean getCanRedeemCoin() {
        return this.canRedeemCoin;
    }

    public final long getDateline() {
        return this.dateline;
    }

    public final int getLatestTotalCoin() {
        return this.latestTotalCoin;
    }

    public final int getMaxRedeemCoin() {
        return this.maxRedeemCoin;
    }

    @NotNull
    public final List<Integer> getRedeemOptions() {
        return this.redeemOptions;
    }

    /**
     * Compares fields in declaration order and stops at the first difference; the list is compared
     * last through Intrinsics.areEqual, which tolerates null on either side.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CoinSummaryResponse)) {
            return false;
        } else {
            CoinSummaryResponse that = (CoinSummaryResponse)other;
            if(this.dateline != that.dateline) {
                return false;
            } else if(this.latestTotalCoin != that.latestTotalCoin) {
                return false;
            } else if(this.maxRedeemCoin != that.maxRedeemCoin) {
                return false;
            } else if(this.saldoKaspay != that.saldoKaspay) {
                return false;
            } else if(this.canRedeemCoin != that.canRedeemCoin) {
                return false;
            } else {
                return Intrinsics.areEqual(this.redeemOptions, that.redeemOptions);
            }
        }
    }

    public final long getSaldoKaspay() {
        return this.saldoKaspay;
    }

    /**
     * Folds the field hashes with multiplier 31 in declaration order; the boxed hashes follow the
     * standard rules, for example a long XORs its high and low halves, and a boolean gives 1231
     * for true and 1237 for false.
     */
    @Override
    public int hashCode() {
        int datelineHash = Long.valueOf(this.dateline).hashCode();
        int latestTotalCoinHash = Integer.valueOf(this.latestTotalCoin).hashCode();
        int maxRedeemCoinHash = Integer.valueOf(this.maxRedeemCoin).hashCode();
        int saldoKaspayHash = Long.valueOf(this.saldoKaspay).hashCode();
        int canRedeemCoinHash = Boolean.valueOf(this.canRedeemCoin).hashCode();
        int redeemOptionsHash = this.redeemOptions.hashCode();
        return ((((datelineHash * 31 + latestTotalCoinHash) * 31 + maxRedeemCoinHash) * 31 + saldoKaspayHash) * 31 + canRedeemCoinHash) * 31 + redeemOptionsHash;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field in declaration order, printing the option list through its own
        // toString.
        return "CoinSummaryResponse(dateline=" + this.dateline + ", latestTotalCoin=" + this.latestTotalCoin + ", maxRedeemCoin=" + this.maxRedeemCoin + ", saldoKaspay=" + this.saldoKaspay + ", canRedeemCoin=" + this.canRedeemCoin + ", redeemOptions=" + this.redeemOptions + ")";
    }
}
