/*
 * Carries one long cost value, which Gson maps to and from the JSON key "cost".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CostModel {

    @Expose
    @SerializedName("cost")
    private long cost;
}
