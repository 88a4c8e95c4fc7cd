/*
 * Gson response model: deserialization fills the list under the JSON key badges, the page number,
 * and the user id and name from their @SerializedName keys. There are no setters, so the values
 * come only from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BadgeList extends ActionResponse {
    @Expose
    @SerializedName("badges")
    private List<EventInfo> badges;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("userid")
    private String userId;
    @Expose
    @SerializedName("username")
    private String username;

    public List<EventInfo> getBadges() {
        return this.badges;
    }

    public int getPage() {
        return this.page;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUsername() {
        return this.username;
    }
}
