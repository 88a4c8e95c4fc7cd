/*
 * Gson model for paging data: four fields are filled from same-named JSON keys, and only the next
 * and previous values have getters.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageInfo2 {
    @SerializedName("current")
    @Expose
    private String current;
    @SerializedName("prev")
    @Expose
    private String prev;
    @SerializedName("next")
    @Expose
    private String next;
    @SerializedName("count")
    @Expose
    private int count;

    public String getNext() {
        return next;
    }

    public String getPrev() {
        return prev;
    }
}
