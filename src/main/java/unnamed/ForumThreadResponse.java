/*
 * Holds one thread exactly as Gson decoded it from JSON: Gson writes each private field by
 * reflection from the key in its @SerializedName annotation, and the getters hand the stored
 * values back unchanged. Nothing in the class writes a field after decoding, so an object reads
 * the same on every call. Nested values such as content, poll or moderation are themselves decoded
 * response types, and each may be null independently of the others.
 */
package unnamed;

import com.elbelia.forum.model.enums.ForumThreadType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Gson model of one thread in the Next-API thread lists; ThreadRequestMapper reads it into
 * ForumThread and HotThread. Every field may be absent in the payload and then stays null (0 for
 * the post date).
 */
public final class ForumThreadResponse {
    /**
     * Gson matches on this key, not on the Java field name, so renaming the field is harmless but
     * changing the string stops it being filled.
     */
    @SerializedName("id")
    @Nullable
    private String id;

    @SerializedName("title")
    @Nullable
    private String title;

    /**
     * Primitive, so a missing key and an explicit 0 both read as 0 and cannot be told apart.
     */
    @SerializedName("post_date")
    private long postDate;

    @SerializedName("author_id")
    @Nullable
    private String authorId;

    /**
     * With Gson's default enum handling, a string that matches no ForumThreadType constant decodes
     * to null, just like a missing key.
     */
    @SerializedName("thread_type")
    @Nullable
    private ForumThreadType threadType;

    @SerializedName("commerce_status")
    @Nullable
    private CommerceStatus commerceStatus;

    @SerializedName("community")
    @Nullable
    private Community community;

    @SerializedName("content")
    @Nullable
    private ForumThreadContentResponse content;

    @SerializedName("image")
    @Nullable
    private CensorableImageResponse image;

    @SerializedName("hot_thread_promotion")
    @Nullable
    private HotThreadDataResponse hotThreadPromotion;

    @SerializedName("topic")
    @Nullable
    private TopicResponse topic;

    @SerializedName("commerce_meta")
    @Nullable
    private CommerceMetaResponse commerceMeta;

    /** Where the thread came from in a feed, one of ThreadSource's values. */
    @SerializedName("source")
    @Nullable
    private String sourceString;

    @SerializedName("address")
    @Nullable
    private SelectedCityResponse address;

    @SerializedName("poll")
    @Nullable
    private PollResponse poll;

    /**
     * A JSON null or a missing key leaves this null, not empty, so callers must check before
     * iterating.
     */
    @SerializedName("tags")
    @Nullable
    private List<String> tags;

    @SerializedName("thread_topic")
    @Nullable
    private ThreadTopicResponse threadTopic;

    @SerializedName("community_topics")
    @Nullable
    private List<CommunityTag> communityTopics;

    @SerializedName("analytic_meta")
    @Nullable
    private AnalyticMetaResponse analyticMeta;

    @SerializedName("status")
    @Nullable
    private String status;

    /** The thread's source post ("source" itself names where the thread came from). */
    @SerializedName("source_post")
    @Nullable
    private PostSource source;

    /**
     * Decoded from its own key independently of the source post, so either may be present without
     * the other.
     */
    @SerializedName("alternate_source")
    @Nullable
    private PostSource alternateSource;

    @SerializedName("moderation")
    @Nullable
    private ThreadModerationResponse moderation;

    /** An event thread's event (the event-threads list): when, where, its contact and its page. */
    @SerializedName("event")
    @Nullable
    private EventInfo event;

    /** The thread's views and replies (the names the thread lists' answers give them), for the thread page's footer. */
    @SerializedName("views")
    @Nullable
    private Long views;

    /**
     * Boxed like views, so an absent count stays null and stays distinct from a real zero.
     */
    @SerializedName("reply_count")
    @Nullable
    private Long replyCount;

    @Nullable
    public final Long getViews() {
        return this.views;
    }

    @Nullable
    public final Long getReplyCount() {
        return this.replyCount;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns 0 both for a payload date of 0 and for a payload with no date.
     */
    public final long getPostDate() {
        return this.postDate;
    }

    @Nullable
    public final String getAuthorId() {
        return this.authorId;
    }

    @Nullable
    public final ForumThreadType getThreadType() {
        return this.threadType;
    }

    @Nullable
    public final CommerceStatus getCommerceStatus() {
        return this.commerceStatus;
    }

    @Nullable
    public final Community getCommunity() {
        return this.community;
    }

    @Nullable
    public final ForumThreadContentResponse getContent() {
        return this.content;
    }

    @Nullable
    public final CensorableImageResponse getImage() {
        return this.image;
    }

    @Nullable
    public final HotThreadDataResponse getHotThreadPromotion() {
        return this.hotThreadPromotion;
    }

    @Nullable
    public final TopicResponse getTopic() {
        return this.topic;
    }

    @Nullable
    public final CommerceMetaResponse getCommerceMeta() {
        return this.commerceMeta;
    }

    @Nullable
    public final String getSourceString() {
        return this.sourceString;
    }

    @Nullable
    public final SelectedCityResponse getAddress() {
        return this.address;
    }

    @Nullable
    public final PollResponse getPoll() {
        return this.poll;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * response.
     */
    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @Nullable
    public final ThreadTopicResponse getThreadTopic() {
        return this.threadTopic;
    }

    /**
     * Same null rule as the tags: absent means null, not an empty list.
     */
    @Nullable
    public final List<CommunityTag> getCommunityTopics() {
        return this.communityTopics;
    }

    @Nullable
    public final AnalyticMetaResponse getAnalyticMeta() {
        return this.analyticMeta;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    @Nullable
    public final PostSource getSource() {
        return this.source;
    }

    @Nullable
    public final PostSource getAlternateSource() {
        return this.alternateSource;
    }

    @Nullable
    public final ThreadModerationResponse getModeration() {
        return this.moderation;
    }

    /**
     * Null whenever the payload has no event object.
     */
    @Nullable
    public final EventInfo getEvent() {
        return this.event;
    }
}
