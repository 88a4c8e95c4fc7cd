/*
 * Gson data holder that pairs a date with a balance, both stored as long.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DatedBalance {

    @SerializedName("date")
    @Expose
    private long date;
    @SerializedName("balance")
    @Expose
    private long balance;
}
