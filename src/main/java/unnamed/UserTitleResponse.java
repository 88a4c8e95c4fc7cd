package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one item of the bare user-title list (UserApi.getUserTitles); UserTitleMapper makes
 * a UserTitle of it.
 */
public class UserTitleResponse {
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("minimum_total_posts")
    private int minimumTotalPosts;

    public String getTitle() {
        return this.title;
    }

    public int getMinimumTotalPosts() {
        return this.minimumTotalPosts;
    }
}
