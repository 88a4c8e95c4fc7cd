/*
 * Gson model holding two string ids, read from the JSON keys prefixsetid and prefixid.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrefixModel {
    @Expose
    @SerializedName("prefixsetid")
    private String prefixSetId;

    @Expose
    @SerializedName("prefixid")
    private String prefixId;

}
