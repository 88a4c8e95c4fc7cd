/*
 * Holds one quoted-post item as Gson fills it. Each field is matched to its JSON key by
 * SerializedName, and because each is marked Expose it is also read by a Gson instance that only
 * honors exposed fields. The getters return the raw values, null included, so callers must supply
 * their own defaults.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a post that quotes the user (v1/user/quoted_posts), with the thread it stands in.
 * Every field is nullable because any key may be absent; the keys follow MyPostResponse's.
 */
public final class QuotedPostResponse {
    /**
     * The field is a boxed Integer rather than an int, so an absent key stays null instead of
     * reading as 0.
     */
    @Expose
    @SerializedName("thread_type")
    @Nullable
    private Integer threadType;
    @Expose
    @SerializedName("thread_id")
    @Nullable
    private String threadId;
    @Expose
    @SerializedName("title")
    @Nullable
    private String title;
    /**
     * Like thread_type, this is kept as the number the JSON gives, and it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("open")
    @Nullable
    private Integer open;
    @Expose
    @SerializedName("sticky")
    @Nullable
    private Integer sticky;
    @Expose
    @SerializedName("category_name")
    @Nullable
    private String categoryName;
    @Expose
    @SerializedName("icon_url")
    @Nullable
    private String iconUrl;
    /**
     * The JSON key post_id fills a field named id, which getId returns.
     */
    @Expose
    @SerializedName("post_id")
    @Nullable
    private String id;
    @Expose
    @SerializedName("root_post_id")
    @Nullable
    private String rootPostId;
    @Expose
    @SerializedName("post_userid")
    @Nullable
    private String userId;
    @Expose
    @SerializedName("post_username")
    @Nullable
    private String username;
    @Expose
    @SerializedName("display_name")
    @Nullable
    private String displayName;
    /**
     * The dateline key fills createdAt as a boxed Long, so a missing value stays null rather than
     * becoming 0.
     */
    @Expose
    @SerializedName("dateline")
    @Nullable
    private Long createdAt;
    /**
     * The JSON key text fills content, which getContent returns.
     */
    @Expose
    @SerializedName("text")
    @Nullable
    private String content;

    @Nullable
    public final Integer getThreadType() {
        return threadType;
    }

    @Nullable
    public final String getThreadId() {
        return threadId;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final Integer getOpen() {
        return open;
    }

    @Nullable
    public final Integer getSticky() {
        return sticky;
    }

    @Nullable
    public final String getCategoryName() {
        return categoryName;
    }

    @Nullable
    public final String getIconUrl() {
        return iconUrl;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    @Nullable
    public final String getRootPostId() {
        return rootPostId;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    @Nullable
    public final String getUsername() {
        return username;
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    @Nullable
    public final Long getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public final String getContent() {
        return content;
    }
}
