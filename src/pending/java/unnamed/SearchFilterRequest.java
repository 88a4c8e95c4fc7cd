/*
 * Search filter lists sent as JSON under snake_case keys, with one list of filter values per
 * criterion. @Expose keeps each field when Gson is set to exclude unannotated fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search filter values, serialized with Gson.
 */
public class SearchFilterRequest {
    @Expose
    @SerializedName("forum_id")
    private List<FilterValue> forumIds;
    @Expose
    @SerializedName("prefix_id")
    private List<FilterValue> prefixIds;
    @Expose
    @SerializedName("item_location")
    private List<FilterValue> itemLocations;
    @Expose
    @SerializedName("item_condition")
    private List<FilterValue> itemConditions;
    @Expose
    @SerializedName("seller_type")
    private List<FilterValue> sellerTypes;
    @Expose
    @SerializedName("seller_verified")
    private List<FilterValue> sellerVerified;
}
