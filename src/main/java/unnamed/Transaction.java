/*
 * Read-only record of one transaction with no setters, whose fields are filled by Gson from the
 * keys named in @SerializedName. When a key is absent, date, amount and balance stay 0 as long
 * defaults, and the String fields stay null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Transaction {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("date")
    private long date;
    @Expose
    @SerializedName("amount")
    private long amount;
    @Expose
    @SerializedName("balance")
    private long balance;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("ref_invoice_id")
    private String refInvoiceId;

    public long getAmount() {
        return amount;
    }

    public long getBalance() {
        return balance;
    }

    public long getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getRefInvoiceId() {
        return refInvoiceId;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }
}
