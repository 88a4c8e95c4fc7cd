/*
 * Holds user notification and display settings read from JSON by Gson, one field per snake_case
 * key. There are no setters, so values come only from deserialization. With the class's implicit
 * no-arg constructor, int fields whose key is missing stay 0.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationSettings {

    /**
     * Expose matters only when Gson is built to exclude fields without it, and every field here
     * carries it, so all take part.
     */
    @Expose
    @SerializedName("invisible_mode")
    private int invisibleMode;

    @Expose
    @SerializedName("post_image")
    private int postImage;

    @Expose
    @SerializedName("avatar")
    private int avatar;

    /**
     * Boxed, unlike the others, so an absent or null key leaves it null, which callers can tell
     * apart from an explicit 0.
     */
    @Expose
    @SerializedName("hide_ads")
    private Integer hideAds;

    @Expose
    @SerializedName("quote_notification")
    private int quoteNotification;

    @Expose
    @SerializedName("thread_subscription")
    private int threadSubscription;

    @Expose
    @SerializedName("pm_notification")
    private int pmNotification;

    @Expose
    @SerializedName("push_thread_replied_notification")
    private int pushThreadRepliedNotification;

    @Expose
    @SerializedName("push_subscribed_thread_replied_notification")
    private int pushSubscribedThreadRepliedNotification;

    @Expose
    @SerializedName("push_quoted_post_notification")
    private int pushQuotedPostNotification;

    @Expose
    @SerializedName("push_pm_notification")
    private int pushPmNotification;

    @Expose
    @SerializedName("push_new_follower_notification")
    private int pushNewFollowerNotification;

    /**
     * Callers must handle null before unboxing this value.
     */
    public Integer getHideAds() {
        return hideAds;
    }

    public int getPmNotification() {
        return pmNotification;
    }

    public int getInvisibleMode() {
        return invisibleMode;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getPostImage() {
        return postImage;
    }

    public int getPushNewFollowerNotification() {
        return pushNewFollowerNotification;
    }

    public int getPushPmNotification() {
        return pushPmNotification;
    }

    public int getQuoteNotification() {
        return quoteNotification;
    }

    public int getPushQuotedPostNotification() {
        return pushQuotedPostNotification;
    }

    public int getPushSubscribedThreadRepliedNotification() {
        return pushSubscribedThreadRepliedNotification;
    }

    public int getPushThreadRepliedNotification() {
        return pushThreadRepliedNotification;
    }

    public int getThreadSubscription() {
        return threadSubscription;
    }
}
