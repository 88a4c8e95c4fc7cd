package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one coin collection of v1/coins/collections (CoinApi.fetchCoinCollections): when
 * it happened, what it was, the coins it added and the balance after it, as TransactionItem holds
 * them (CoinCollectionConverter). The tree names no JSON keys for them, so they are the fields'
 * names.
 */
public class CollectionItem {
    @SerializedName("dateline")
    private long dateline;
    @SerializedName("description")
    private String description;
    @SerializedName("amount")
    private int amount;
    @SerializedName("balance")
    private int balance;

    public long getDateline() {
        return dateline;
    }

    public String getDescription() {
        return description;
    }

    public int getAmount() {
        return amount;
    }

    public int getBalance() {
        return balance;
    }
}
