package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pagination setting of the thread list in the forum settings (ForumConfig): how many items the server
 * puts on one page, and the fewest and most it allows. Gson fills it; a field stays 0 when its key is absent.
 */
public final class ThreadListPagination {
    @Expose
    @SerializedName("per_page")
    private int perPage;

    @Expose
    @SerializedName("max")
    private int max;

    @Expose
    @SerializedName("min")
    private int min;

    public int getDefaultPerPage() {
        return perPage;
    }

    public int getMaxThreadCount() {
        return max;
    }

    public int getMinThreadCount() {
        return min;
    }
}
