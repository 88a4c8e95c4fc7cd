/*
 * Immutable coin account summary parsed with Gson from the compact JSON keys "a" to "f": a
 * dateline, the latest coin total, the maximum redeemable coins, a saldoKaspay balance, a redeem
 * flag and the list of redeem options. Every field is set once in the constructor, and equals,
 * hashCode and toString follow the Kotlin data-class pattern over all six fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CoinSummary {

    @Expose
    @SerializedName("a")
    private final long dateline;

    @Expose
    @SerializedName("b")
    private final int latestTotalCoin;

    @Expose
    @SerializedName("c")
    private final int maxRedeemCoin;

    @Expose
    @SerializedName("d")
    private final long saldoKaspay;

    @Expose
    @SerializedName("e")
    private final boolean canRedeemCoin;

    @Expose
    @SerializedName("f")
    @NotNull
    private final List<Integer> redeemOptions;

    public CoinSummary(long dateline, int latestTotalCoin, int maxRedeemCoin, long saldoKaspay, boolean canRedeemCoin, @NotNull List<Integer> redeemOptions) {
        // A null redeemOptions is rejected here with an exception naming the parameter; the other
        // five fields are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(redeemOptions, "redeemOptions");
        this.dateline = dateline;
        this.latestTotalCoin = latestTotalCoin;
        this.maxRedeemCoin = maxRedeemCoin;
        this.saldoKaspay = saldoKaspay;
        this.canRedeemCoin = canRedeemCoin;
        this.redeemOptions = redeemOptions;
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

    public final long getSaldoKaspay() {
        return this.saldoKaspay;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference short-circuits to true; otherwise every field must match, and the
        // option lists are compared element by element in order through List.equals.
        if (this != obj) {
            if (!(obj instanceof CoinSummary)) {
                return false;
            }
            CoinSummary coinSummary = (CoinSummary) obj;
            if (this.dateline != coinSummary.dateline) {
                return false;
            }
            if (this.latestTotalCoin != coinSummary.latestTotalCoin) {
                return false;
            }
            if (this.maxRedeemCoin != coinSummary.maxRedeemCoin) {
                return false;
            }
            if (this.saldoKaspay != coinSummary.saldoKaspay) {
                return false;
            }
            if (this.canRedeemCoin != coinSummary.canRedeemCoin) {
                return false;
            }
            if (!Intrinsics.areEqual(this.redeemOptions, coinSummary.redeemOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the six fields in declaration order, consistent with equals;
        // two summaries differing only in canRedeemCoin differ by (1237 - 1231) * 31 = 186, since
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((((((((Long.hashCode(this.dateline) * 31) + this.latestTotalCoin) * 31) + this.maxRedeemCoin) * 31) + Long.hashCode(this.saldoKaspay)) * 31) + Boolean.hashCode(this.canRedeemCoin)) * 31) + this.redeemOptions.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CoinSummary(dateline=" + this.dateline + ", latestTotalCoin=" + this.latestTotalCoin + ", maxRedeemCoin=" + this.maxRedeemCoin + ", saldoKaspay=" + this.saldoKaspay + ", canRedeemCoin=" + this.canRedeemCoin + ", redeemOptions=" + this.redeemOptions + ")";
    }
}
