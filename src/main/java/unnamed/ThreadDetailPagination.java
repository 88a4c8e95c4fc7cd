package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pagination setting of the thread detail in the forum settings (ForumConfig): how many items the server
 * puts on one page. Gson fills it; the field stays 0 when the key is absent.
 */
public final class ThreadDetailPagination {
    @Expose
    @SerializedName("per_page")
    private int perPage;
}
