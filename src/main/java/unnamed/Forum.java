/*
 * Gson data model for one forum entry: each exposed field is filled from the JSON key named in its
 * SerializedName, and forums sort by name through compareTo.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Forum implements Comparable<Forum> {
    @Expose
    @SerializedName("parent_id")
    private String parentId;
    @Expose
    @SerializedName("display_order")
    private int displayOrder;
    @Expose
    @SerializedName("channel_id")
    private String channelId;
    @Expose
    @SerializedName("parent_list")
    private String parentList;
    @Expose
    @SerializedName("child_list")
    private String childList;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("visible")
    private String visible;
    @Expose
    @SerializedName("icon_url")
    private String iconUrl;
    @Expose
    @SerializedName("jb_settings")
    private JbSettings jbSettings;
    @Expose
    @SerializedName("forum_id")
    private String forumId;
    @Expose
    @SerializedName("redirect_forum_type")
    private String redirectForumType;
    @Expose
    @SerializedName("redirect_forum_id")
    private String redirectForumId;

    /**
     * Non-static inner class, so each instance belongs to an enclosing Forum.
     */
    public class JbSettings {
        @Expose
        @SerializedName("product_type")
        private int productType;
        @Expose
        @SerializedName("max_price")
        private long maxPrice;
        @Expose
        @SerializedName("min_price")
        private long minPrice;
    }

    public String getName() {
        return name;
    }

    /**
     * Orders by String.compareTo on name, which is case-sensitive: "Zebra" sorts before "apple"
     * because uppercase letters have lower char values.
     */
    @Override
    public int compareTo(Forum o) {
        return this.name.compareTo(o.getName());
    }
}
