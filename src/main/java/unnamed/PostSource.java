/*
 * Plain Gson holder: fields are private, filled by reflection and exposed only through getters,
 * with no setters. The same type is reused for the nested parent post, so one parse can yield a
 * chain of posts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of a post in the Next-API answers (a thread's source post, a reply's parent): PostMapperKt
 * reads it into a Post. Every field may be absent and then stays null (0 for the created date).
 */
public final class PostSource {
    @SerializedName("id")
    @Nullable
    private String id;

    /**
     * A long primitive; absence and an explicit 0 cannot be told apart.
     */
    @SerializedName("created_date")
    private long createdDate;

    @SerializedName("user")
    @Nullable
    private UserResponse poster;

    @SerializedName("meta")
    @Nullable
    private PostMetaResponse postMetaResponse;

    @SerializedName("title")
    @Nullable
    private String title;

    /**
     * The boxed Boolean keeps three states: true, false, and null for a missing key.
     */
    @SerializedName("notification_enabled")
    @Nullable
    private Boolean notificationEnabled;

    @SerializedName("content")
    @Nullable
    private ContentSource content;

    @SerializedName("root_post_id")
    @Nullable
    private String rootPostId;

    /**
     * Declared as PostSource itself, so Gson parses nested parent_post objects to whatever depth
     * the JSON has.
     */
    @SerializedName("parent_post")
    @Nullable
    private PostSource parentPost;

    /**
     * Declared as Number rather than a fixed integer type, so callers pick intValue or longValue
     * and must handle null.
     */
    @SerializedName("post_number")
    @Nullable
    private Number postNumber;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    @Nullable
    public final UserResponse getPoster() {
        return this.poster;
    }

    @Nullable
    public final PostMetaResponse getPostMetaResponse() {
        return this.postMetaResponse;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Boolean getNotificationEnabled() {
        return this.notificationEnabled;
    }

    @Nullable
    public final ContentSource getContent() {
        return this.content;
    }

    @Nullable
    public final String getRootPostId() {
        return this.rootPostId;
    }

    @Nullable
    public final PostSource getParentPost() {
        return this.parentPost;
    }

    @Nullable
    public final Number getPostNumber() {
        return this.postNumber;
    }
}
