package unnamed;

import com.elbelia.forum.model.Content;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one reputation of the reputation list answer (ReputationData's list_reputation), which
 * ReputationItemMapper turns into a PostContext: the giver, the comment, the time, the kind (its sign) and the post
 * and thread it was given for. The JSON keys are a guess from the member names.
 */
public class ReputationItem {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("user")
    private UserProfile user;

    @Expose
    @SerializedName("post_id")
    private String postId;

    @Expose
    @SerializedName("post_content")
    private Content postContent;

    @Expose
    @SerializedName("post_title")
    private String postTitle;

    @Expose
    @SerializedName("thread_id")
    private String threadId;

    @Expose
    @SerializedName("thread_type")
    private int threadType;

    @Expose
    @SerializedName("thread_title")
    private String threadTitle;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("dateline")
    private long dateline;

    @Expose
    @SerializedName("type")
    private int type;

    public String getId() {
        return id;
    }

    public UserProfile getUser() {
        return user;
    }

    public String getPostId() {
        return postId;
    }

    public Content getPostContent() {
        return postContent;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getThreadId() {
        return threadId;
    }

    public int getThreadType() {
        return threadType;
    }

    public String getThreadTitle() {
        return threadTitle;
    }

    public String getComment() {
        return comment;
    }

    public long getDateline() {
        return dateline;
    }

    public int getType() {
        return type;
    }
}
