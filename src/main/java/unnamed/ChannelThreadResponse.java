/*
 * Gson-mapped model of one forum thread as the server returns it: ids and forum name, counters,
 * subscription flag, content preview, first and last post, media, type, status, live chat and
 * commerce data. Gson fills the private fields by reflection from the annotated JSON keys, and
 * callers read them only through getters, since no setters or constructor are declared. equals,
 * hashCode and toString cover the same nineteen fields in the same order, so instances that are
 * equal also hash alike. The two nested classes hold the content preview and a single post.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelThreadResponse {
    @Expose
    @SerializedName("thread_id")
    @NotNull
    private String threadId;
    @Expose
    @SerializedName("forum_id")
    @NotNull
    private String forumId;
    @Expose
    @SerializedName("forum_name")
    @NotNull
    private String forumName;
    @Expose
    @SerializedName("community")
    @Nullable
    private CategoryResponse community;
    @Expose
    @SerializedName("title")
    @Nullable
    private String title;
    @Expose
    @SerializedName("short_url")
    @Nullable
    private String shortUrl;
    /**
     * Primitive fields (this flag, both counts and threadType) stay false or 0 when their key is
     * absent, so a missing value cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("is_subscribed")
    private boolean isSubscribed;
    @Expose
    @SerializedName("views")
    private long viewCount;
    @Expose
    @SerializedName("reply_count")
    private long replyCount;
    @Expose
    @SerializedName("content")
    @Nullable
    private ThreadContent threadContent;
    @Expose
    @SerializedName("first_post")
    @Nullable
    private ThreadPost firstPost;
    @Expose
    @SerializedName("last_post")
    @Nullable
    private ThreadPost lastPost;
    /**
     * Kept as a raw Gson JsonObject rather than a typed class; JsonObject compares its members
     * structurally, so equals treats two display objects with the same entries as equal.
     */
    @Expose
    @SerializedName("display")
    @Nullable
    private com.google.gson.JsonObject display;
    @Expose
    @SerializedName("media_image")
    @Nullable
    private MediaImageResponse mediaImage;
    @Expose
    @SerializedName("media_video")
    @Nullable
    private MediaVideoResponse mediaVideo;
    /**
     * Gson reads this from either "thread_type" or "type", and writes it back as "thread_type".
     */
    @Expose
    @SerializedName(value = "thread_type", alternate = {"type"})
    private int threadType;
    @Expose
    @SerializedName("thread_status")
    @Nullable
    private ThreadStatusResponse threadStatus;
    @Expose
    @SerializedName("live_chat")
    @Nullable
    private LiveChatEnableResponse liveChat;
    @Nullable
    @Expose
    @SerializedName("commerce_meta")
    private CommerceMetaResponse commerceMeta;

    @Nullable
    public final CommerceMetaResponse getCommerceMeta() {
        return this.commerceMeta;
    }

    @Nullable
    public final CategoryResponse getCommunity() {
        return this.community;
    }

    @Nullable
    public final ThreadPost getFirstPost() {
        return this.firstPost;
    }

    @NotNull
    public final String getForumId() {
        return this.forumId;
    }

    @NotNull
    public final String getForumName() {
        return this.forumName;
    }

    /**
     * Checks identity first, then every field in declaration order, and stops at the first
     * difference; Intrinsics.areEqual is null-safe, so two null fields count as equal.
     * ThreadContent and ThreadPost declare no equals of their own, so threadContent, firstPost and
     * lastPost match only when both sides hold the same instance or both are null.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChannelThreadResponse)) {
            return false;
        }
        ChannelThreadResponse that = (ChannelThreadResponse) object;
        if (!Intrinsics.areEqual(this.threadId, that.threadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forumId, that.forumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forumName, that.forumName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.community, that.community)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortUrl, that.shortUrl)) {
            return false;
        }
        if (this.isSubscribed != that.isSubscribed) {
            return false;
        }
        if (this.viewCount != that.viewCount) {
            return false;
        }
        if (this.replyCount != that.replyCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadContent, that.threadContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstPost, that.firstPost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPost, that.lastPost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaImage, that.mediaImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaVideo, that.mediaVideo)) {
            return false;
        }
        if (this.threadType != that.threadType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadStatus, that.threadStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveChat, that.liveChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commerceMeta, that.commerceMeta)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final ThreadPost getLastPost() {
        return this.lastPost;
    }

    @Nullable
    public final LiveChatEnableResponse getLiveChat() {
        return this.liveChat;
    }

    @Nullable
    public final MediaImageResponse getMediaImage() {
        return this.mediaImage;
    }

    /**
     * Folds each field into a running total with the usual multiply-by-31 step, in the same order
     * as equals. Int overflow simply wraps around, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        int i = this.threadId.hashCode();
        i = i * 31 + this.forumId.hashCode();
        i = i * 31 + this.forumName.hashCode();
        int i2;
        int i3;
        CategoryResponse categoryResponse = this.community;
        // A null reference adds 0, the same amount as a field whose own hash is 0.
        if (categoryResponse == null) {
            i2 = 0;
        } else {
            i2 = categoryResponse.hashCode();
        }
        i = i * 31 + i2;
        Object obj = this.title;
        if (obj == null) {
            i3 = 0;
        } else {
            i3 = obj.hashCode();
        }
        i = i * 31 + i3;
        Object shortUrl = this.shortUrl;
        if (shortUrl == null) {
            i2 = 0;
        } else {
            i2 = shortUrl.hashCode();
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, and Long.hashCode folds the
        // high and low 32 bits together; e.g. with shortUrl null, isSubscribed true and viewCount
        // 7, the next line yields ((i*31 + 0)*31 + 1231)*31 + 7.
        int i4 = Boolean.hashCode(this.isSubscribed);
        i = ((i * 31 + i2) * 31 + i4) * 31 + Long.hashCode(this.viewCount);
        i = i * 31 + Long.hashCode(this.replyCount);
        Object threadContent = this.threadContent;
        if (threadContent == null) {
            i2 = 0;
        } else {
            i2 = threadContent.hashCode();
        }
        i = i * 31 + i2;
        Object firstPost = this.firstPost;
        if (firstPost == null) {
            i2 = 0;
        } else {
            i2 = firstPost.hashCode();
        }
        i = i * 31 + i2;
        Object lastPost = this.lastPost;
        if (lastPost == null) {
            i2 = 0;
        } else {
            i2 = lastPost.hashCode();
        }
        i = i * 31 + i2;
        Object display = this.display;
        if (display == null) {
            i2 = 0;
        } else {
            i2 = display.hashCode();
        }
        i = i * 31 + i2;
        Object mediaImage = this.mediaImage;
        if (mediaImage == null) {
            i2 = 0;
        } else {
            i2 = mediaImage.hashCode();
        }
        i = i * 31 + i2;
        Object mediaVideo = this.mediaVideo;
        if (mediaVideo == null) {
            i2 = 0;
        } else {
            i2 = mediaVideo.hashCode();
        }
        // threadType is already an int, so it is added directly, without a hash call.
        i = (i * 31 + i2) * 31 + this.threadType;
        Object threadStatus = this.threadStatus;
        if (threadStatus == null) {
            i2 = 0;
        } else {
            i2 = threadStatus.hashCode();
        }
        i = i * 31 + i2;
        Object liveChat = this.liveChat;
        if (liveChat == null) {
            i2 = 0;
        } else {
            i2 = liveChat.hashCode();
        }
        i = i * 31 + i2;
        CommerceMetaResponse commerceMeta = this.commerceMeta;
        if (commerceMeta == null) {
            i2 = 0;
        } else {
            i2 = commerceMeta.hashCode();
        }
        return i * 31 + i2;
    }

    @Nullable
    public final MediaVideoResponse getMediaVideo() {
        return this.mediaVideo;
    }

    public final long getReplyCount() {
        return this.replyCount;
    }

    @Nullable
    public final String getShortUrl() {
        return this.shortUrl;
    }

    @Nullable
    public final ThreadContent getThreadContent() {
        return this.threadContent;
    }

    @NotNull
    public final String getThreadId() {
        return this.threadId;
    }

    @Nullable
    public final ThreadStatusResponse getThreadStatus() {
        return this.threadStatus;
    }

    public final int getThreadType() {
        return this.threadType;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final long getViewCount() {
        return this.viewCount;
    }

    public final boolean isSubscribed() {
        return this.isSubscribed;
    }

    /**
     * Prints every field, with nested objects shown through their own toString; ThreadContent and
     * ThreadPost fall back to Object's class-name-and-hash form.
     */
    @Override
    @NotNull
    public String toString() {
        return "ChannelThreadResponse(threadId=" + this.threadId + ", forumId=" + this.forumId + ", forumName=" +
                this.forumName + ", community=" + this.community + ", title=" + this.title + ", shortUrl=" +
                this.shortUrl + ", isSubscribed=" + this.isSubscribed + ", viewCount=" + this.viewCount +
                ", replyCount=" + this.replyCount + ", threadContent=" + this.threadContent + ", firstPost=" +
                this.firstPost + ", lastPost=" + this.lastPost + ", display=" + this.display + ", mediaImage=" +
                this.mediaImage + ", mediaVideo=" + this.mediaVideo + ", threadType=" + this.threadType +
                ", threadStatus=" + this.threadStatus + ", liveChat=" + this.liveChat + ", commerceMeta=" +
                this.commerceMeta + ')';
    }

    /**
     * Content preview with two thumbnail strings, a snippet, a censorship flag and a URL, all
     * nullable.
     */
    public final static class ThreadContent {
        @Expose
        @SerializedName("thumbnail")
        @Nullable
        private String thumbnail;

        @Expose
        @SerializedName("thumbnail_compact")
        @Nullable
        private String thumbnailCompact;

        @Expose
        @SerializedName("snippet")
        @Nullable
        private String snippet;

        /**
         * Boxed, so a missing is_censored stays null and callers can tell unknown apart from
         * false.
         */
        @Expose
        @SerializedName("is_censored")
        @Nullable
        private Boolean isCensored;

        @Expose
        @SerializedName("url")
        @Nullable
        private String url;

        @Nullable
        public final String getThumbnail() {
            return this.thumbnail;
        }

        @Nullable
        public final String getThumbnailCompact() {
            return this.thumbnailCompact;
        }

        @Nullable
        public final String getUrl() {
            return this.url;
        }

        @Nullable
        public final Boolean getIsCensored() {
            return this.isCensored;
        }
    }

    public final static class ThreadPost {
        @SerializedName("post_id")
        @Nullable
        private String postId;
        @SerializedName("user")
        @Nullable
        private UserProfile user;
        @SerializedName("username")
        @Nullable
        private String username;
        @SerializedName("userid")
        @Nullable
        private String userId;
        @SerializedName("display_name")
        @Nullable
        private String displayName;
        @SerializedName("usertitle")
        @Nullable
        private String userTitle;
        @SerializedName("profilepicture")
        @Nullable
        private String profilePicture;
        @SerializedName("vote_info")
        @Nullable
        private VoteResponse voteInfo;
        /**
         * totalVote and vote are boxed, so an absent key yields null instead of 0.
         */
        @SerializedName("total_vote")
        @Nullable
        private Long totalVote;
        @SerializedName("vote")
        @Nullable
        private Integer vote;
        @SerializedName("text")
        @Nullable
        private String text;
        /**
         * Primitive, so a post without a dateline reads as 0.
         */
        @SerializedName("dateline")
        private long dateline;

        public final long getDateline() {
            return this.dateline;
        }

        @Nullable
        public final String getDisplayName() {
            return this.displayName;
        }

        @Nullable
        public final String getPostId() {
            return this.postId;
        }

        @Nullable
        public final Long getTotalVote() {
            return this.totalVote;
        }

        @Nullable
        public final UserProfile getUser() {
            return this.user;
        }

        @Nullable
        public final String getUserId() {
            return this.userId;
        }

        @Nullable
        public final String getUsername() {
            return this.username;
        }

        @Nullable
        public final Integer getVote() {
            return this.vote;
        }

        @Nullable
        public final VoteResponse getVoteInfo() {
            return this.voteInfo;
        }
    }
}
