/*
 * Gson response body that adds a "meta" object carrying a string pagination cursor on top of the
 * fields inherited from ApiPayload.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CursorPagedResponse<T> extends ApiPayload<T> {
    @Expose
    @SerializedName("meta")
    private Meta2 meta;

    static class Meta2 {
        @Expose
        @SerializedName("cursor")
        private String cursor;

    }
}
