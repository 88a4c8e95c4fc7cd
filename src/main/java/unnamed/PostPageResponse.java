/*
 * Gson model reading the JSON keys cursor and maxtotalpost into read-only fields; if a key is
 * absent, the field keeps null or 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostPageResponse {
    @SerializedName("cursor")
    @Expose
    private String cursor;

    @SerializedName("maxtotalpost")
    @Expose
    private int maxTotalPost;

    public String getCursor() {
        return cursor;
    }

    public int getMaxTotalPost() {
        return maxTotalPost;
    }
}
