package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Server-side form settings and pagination; Gson maps each field from the key named in its
 * annotation.
 */
public class ForumConfig {

    @Expose
    @SerializedName("title")
    private DescriptionSettingsResponse title;

    @Expose
    @SerializedName("message")
    private DescriptionSettingsResponse message;

    @Expose
    @SerializedName("search_tags")
    private DescriptionSettingsResponse searchTags;

    @Expose
    @SerializedName("comment_title")
    private DescriptionSettingsResponse commentTitle;

    @Expose
    @SerializedName("comment_message")
    private DescriptionSettingsResponse commentMessage;

    @Expose
    @SerializedName("thread_list_pagination")
    private ThreadListPagination threadListPagination;

    @Expose
    @SerializedName("thread_detail_pagination")
    private ThreadDetailPagination threadDetailPagination;

    @Expose
    @SerializedName("description")
    private DescriptionSettingsResponse description;

    @Expose
    @SerializedName("password")
    private DescriptionSettingsResponse password;

    /**
     * Read as a plain long, so it stays 0 when the key is missing, while absent object fields are
     * left null.
     */
    @Expose
    @SerializedName("last_update")
    private long lastUpdate;

    /**
     * Getter method for property <tt>commentMessage</tt>.
     *
     * @return property value of commentMessage
     */
    public DescriptionSettingsResponse getCommentMessage() {
        // Null when the response has no comment_message entry.
        return commentMessage;
    }

    /**
     * Getter method for property <tt>commentTitle</tt>.
     *
     * @return property value of commentTitle
     */
    public DescriptionSettingsResponse getCommentTitle() {
        // Null when the response has no comment_title entry.
        return commentTitle;
    }

    /**
     * Getter method for property <tt>description</tt>.
     *
     * @return property value of description
     */
    public DescriptionSettingsResponse getDescription() {
        // Null when the response has no description entry.
        return description;
    }

    /**
     * Getter method for property <tt>lastUpdate</tt>.
     *
     * @return property value of lastUpdate
     */
    public long getLastUpdate() {
        return lastUpdate;
    }

    /**
     * Getter method for property <tt>message</tt>.
     *
     * @return property value of message
     */
    public DescriptionSettingsResponse getMessage() {
        // Null when the response has no message entry.
        return message;
    }

    /**
     * Getter method for property <tt>password</tt>.
     *
     * @return property value of password
     */
    public DescriptionSettingsResponse getPassword() {
        // Null when the response has no password entry.
        return password;
    }

    /**
     * Getter method for property <tt>searchTags</tt>.
     *
     * @return property value of searchTags
     */
    public DescriptionSettingsResponse getSearchTags() {
        // Null when the response has no search_tags entry.
        return searchTags;
    }

    /**
     * Getter method for property <tt>threadDetailPagination</tt>.
     *
     * @return property value of threadDetailPagination
     */
    public ThreadDetailPagination getThreadDetailPagination() {
        // Null when the response has no thread_detail_pagination entry.
        return threadDetailPagination;
    }

    /**
     * Getter method for property <tt>threadListPagination</tt>.
     *
     * @return property value of threadListPagination
     */
    public ThreadListPagination getThreadListPagination() {
        // Null when the response has no thread_list_pagination entry.
        return threadListPagination;
    }

    /**
     * Getter method for property <tt>title</tt>.
     *
     * @return property value of title
     */
    public DescriptionSettingsResponse getTitle() {
        // Null when the response has no title entry.
        return title;
    }

}
