package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the user search page (SearchApi): its paging (PagedUserMapper reads the page
 * itself as the Pagination) and the users as user answers. The key "items" is a guess.
 */
public final class PagedUserResponse extends Pagination {
    @Expose
    @SerializedName("items")
    private List<UserProfile> items;

    public List<UserProfile> getItems() {
        return this.items;
    }
}
