/*
 * Holds three counts parsed from JSON under the short keys a, b and c: remaining views, collected
 * coins and total coins. It is an immutable value type whose equals, hashCode and toString all
 * cover exactly those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoinCollection {
    @SerializedName("a")
    private final int remainingTotalView;
    @SerializedName("b")
    private final int collectedCoin;
    @SerializedName("c")
    private final int totalCoin;

    public CoinCollection(int remainingTotalView, int collectedCoin, int totalCoin) {
        this.remainingTotalView = remainingTotalView;
        this.collectedCoin = collectedCoin;
        this.totalCoin = totalCoin;
    }

    public final int getCollectedCoin() {
        return collectedCoin;
    }

    public final int getRemainingTotalView() {
        return remainingTotalView;
    }

    public final int getTotalCoin() {
        return totalCoin;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinCollection)) {
            return false;
        } else {
            CoinCollection that = (CoinCollection) other;
            if (this.remainingTotalView != that.remainingTotalView) {
                return false;
            } else if (this.collectedCoin != that.collectedCoin) {
                return false;
            } else {
                // Two instances are equal only when all three counts match; the first differing
                // field returns false at once.
                return this.totalCoin == that.totalCoin;
            }
        }
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier combination. For (1, 2, 3): 1 * 31 + 2 = 33, then 33 *
        // 31 + 3 = 1026.
        int result = this.remainingTotalView;
        result = result * 31 + this.collectedCoin;
        return result * 31 + this.totalCoin;
    }

    @Override
    @NotNull
    public String toString() {
        return "CoinCollection(remainingTotalView=" + this.remainingTotalView + ", collectedCoin=" + this.collectedCoin + ", totalCoin=" + this.totalCoin + ")";
    }
}
