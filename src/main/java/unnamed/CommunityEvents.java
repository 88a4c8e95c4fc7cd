package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the community_events answer: one page of a community's events ("data", paging
 * under "meta") and the filter ("upcoming" or "past") the page was answered for.
 */
public final class CommunityEvents extends PagedResponse<EventInfo> {
    @SerializedName("filter")
    @Expose
    private String filter;

    public String getFilter() {
        return filter;
    }
}
