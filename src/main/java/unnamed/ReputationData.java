/*
 * Gson model that holds a reputation total and its item list, read from the JSON keys
 * total_reputation and list_reputation.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReputationData {
    @Expose
    @SerializedName("total_reputation")
    private int totalReputation;

    @Expose
    @SerializedName("list_reputation")
    private List<ReputationItem> reputationList;

    /**
     * Null when the JSON has no list_reputation key, because Gson then leaves the field unset.
     */
    public List<ReputationItem> getReputationList() {
        return reputationList;
    }

    /**
     * Stays 0 when total_reputation is absent.
     */
    public int getTotalReputation() {
        return totalReputation;
    }
}
