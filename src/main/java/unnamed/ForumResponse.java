/*
 * Gson model for one forum entry: it adds forum id, name, parent, parent list, icon URL and
 * subscription state to what SectionItemResponse carries, each read from the JSON key in its
 * annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ForumResponse extends SectionItemResponse {

    @SerializedName("forum_id")
    private String forumId;

    @SerializedName("forum_name")
    private String forumName;

    @SerializedName("parent_id")
    private String parentId;

    @SerializedName("parent_list")
    private String parentList;

    @SerializedName("icon_url")
    private String iconUrl;

    @SerializedName("is_subscribed")
    private boolean isSubscribed;
}
