package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One coin collection in a creator's coin history (v1/coins/collections), the item of the pages
 * that CoinRepository.getPagingData answers: when it happened, what it was, the coins it added
 * (negative when coins left, as in a redemption) and the coin balance after it. The redeem coin
 * screen shows one row per item.
 */
public class TransactionItem {
    private final long dateline;
    @NotNull
    private final String description;
    private final int amount;
    private final int balance;

    public TransactionItem(long dateline, @NotNull String description, int amount, int balance) {
        this.dateline = dateline;
        this.description = description;
        this.amount = amount;
        this.balance = balance;
    }

    public final long getDateline() {
        return dateline;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    public final int getAmount() {
        return amount;
    }

    public final int getBalance() {
        return balance;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionItem)) {
            return false;
        }
        TransactionItem other = (TransactionItem) o;
        return dateline == other.dateline && description.equals(other.description) && amount == other.amount && balance == other.balance;
    }

    @Override
    public int hashCode() {
        return ((((Long.hashCode(dateline) * 31) + description.hashCode()) * 31 + amount) * 31) + balance;
    }

    @Override
    @NotNull
    public String toString() {
        return "TransactionItem(dateline=" + dateline + ", description=" + description + ", amount=" + amount + ", balance=" + balance + ")";
    }
}
