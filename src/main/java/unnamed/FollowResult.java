package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a follow, unfollow, ignore or unignore request: the action's result, plus the count
 * that the screens pass to analytics with the action (null when the server sends none).
 */
public class FollowResult extends ActionResponse {
    @Expose
    @SerializedName("count")
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
