/*
 * Gson model for a list response: the cursor string, plus the JSON array named "item", which fills
 * items and leaves it null when the array is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse extends BaseResponse {

    @SerializedName("cursor")
    @Expose
    private String cursor;
    @SerializedName("item")
    @Expose
    private List<ThreadSectionItem> items = null;

    public String getCursor() {
        return cursor;
    }

    public List<ThreadSectionItem> getItems() {
        return items;
    }
}
