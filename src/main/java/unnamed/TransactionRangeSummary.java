/*
 * Gson model holding a range label and its transaction count, read from the `range` and
 * `transaction_count` JSON fields, extending `ImageResponse`.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRangeSummary extends ImageResponse {

    @Expose
    @SerializedName("range")
    private String range;
    @Expose
    @SerializedName("transaction_count")
    private int transactionCount;

    public String getRange() {
        return range;
    }

    public int getTransactionCount() {
        return transactionCount;
    }
}
