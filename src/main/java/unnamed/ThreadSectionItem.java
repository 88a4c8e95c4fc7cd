/*
 * Gson-mapped model of one thread entry in a section response, covering post, author, community,
 * commerce, voting and media data, with nested CommerceInfo and ShippingInfo for the offer and its
 * shipping. Gson builds instances through the no-argument constructor and then fills fields
 * reflectively from the keys named by @SerializedName, several of which also accept alternate
 * keys. Final getters return the stored values unchanged, except for a few that turn 0/1 integer
 * flags into booleans. Primitive fields read as 0 or false and object fields as null whenever
 * their keys are missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ThreadSectionItem extends SectionItemResponse {

    /**
     * Filled from "usertitle" or the alternate "post_usertitle". If one JSON object carries both
     * keys, Gson keeps the value it reads last.
     */
    @Expose
    @SerializedName(alternate = "post_usertitle", value = "usertitle")
    @Nullable
    private String userTitle;

    /**
     * Although the field is final, Gson writes it reflectively when "open" is present. Otherwise
     * it keeps the 1 set in the constructor, which getOpen then returns.
     */
    @Expose
    @SerializedName("open")
    private final int open;

    /**
     * Boxed so that three states survive parsing: true, false, or null when "creator" is absent or
     * JSON null. getCreator returns the box as it is.
     */
    @Expose
    @SerializedName("creator")
    @Nullable
    private Boolean creator;

    /**
     * Primitive counters like this read as 0 when the key is missing, which cannot be told apart
     * from a real zero.
     */
    @Expose
    @SerializedName("sold_count")
    private int soldCount;

    /**
     * Reads "thread_type" or "type". The constructor's 10 remains only when neither key appears,
     * because either key overwrites it even though the field is final.
     */
    @Expose
    @SerializedName(alternate = "type", value = "thread_type")
    private final int threadType;

    @Expose
    @SerializedName("dateline")
    private long dateline;

    @Expose
    @SerializedName("display_name")
    @Nullable
    private String displayName;

    /**
     * Reads "first_post_id" or "post_id". Because the field is a String, a numeric id in the JSON
     * arrives in its string form.
     */
    @Expose
    @SerializedName(alternate = "post_id", value = "first_post_id")
    @Nullable
    private String firstPostId;

    @Expose
    @SerializedName("reputation")
    private int reputation;

    @Expose
    @SerializedName("total_badge")
    private int totalBadge;

    @Expose
    @SerializedName("title")
    @Nullable
    private String title;

    /**
     * Null when "meta_images" is absent, but an empty JSON array gives an empty list, so callers
     * may see either.
     */
    @Expose
    @SerializedName("meta_images")
    @Nullable
    private List<String> metaImages;

    /**
     * Stays null unless the response includes a "deleted" object.
     */
    @Expose
    @SerializedName("deleted")
    @Nullable
    private DeleteInfoResponse deletion;

    @Expose
    @SerializedName("thread_status")
    @Nullable
    private CommerceStatus threadStatus;

    @SerializedName("event")
    @Nullable
    private EventResponse event;

    @Expose
    @SerializedName("prefix_id")
    @Nullable
    private String prefixId;

    @Expose
    @SerializedName("tagsearch")
    @Nullable
    private String tagSearch;

    @Expose
    @SerializedName("first_post_preview")
    @Nullable
    private String firstPostPreview;

    /**
     * The full first post object, kept apart from the id and preview fields above. Any of the
     * three can be null on its own.
     */
    @Expose
    @SerializedName("first_post")
    @Nullable
    private PostResponse firstPost;

    @Expose
    @SerializedName("media_video")
    @Nullable
    private MediaVideoResponse mediaVideo;

    @Expose
    @SerializedName("media_image")
    @Nullable
    private MediaImageResponse mediaImage;

    /**
     * The object under the JSON key "user". It is returned by getUser.
     */
    @Expose
    @SerializedName("user")
    @Nullable
    private UserInfo userProfile;

    @Expose
    @SerializedName("reputation_box")
    private int reputationBox;

    @Expose
    @SerializedName("enable_reputation")
    private int enableReputation;

    @Expose
    @SerializedName("profilepicture")
    @Nullable
    private String profile_picture;

    @Expose
    @SerializedName("item_location")
    @Nullable
    private String item_location;

    @Expose
    @SerializedName("post_username")
    @Nullable
    private String post_username;

    @Expose
    @SerializedName("channel_id")
    @Nullable
    private String channel_id;

    @Expose
    @SerializedName("channel_name")
    @Nullable
    private String channel_name;

    @Expose
    @SerializedName("tags")
    @Nullable
    private TagsResponse tags;

    /**
     * Stored separately from title, and getHtTitle returns it unchanged.
     */
    @Expose
    @SerializedName("ht_title")
    @Nullable
    private String ht_title;

    @Expose
    @SerializedName("views")
    private long view_count;

    @Expose
    @SerializedName("shared_count")
    private long shared_count;

    @Expose
    @SerializedName("sticky")
    private int sticky;

    @Expose
    @SerializedName("post_userid")
    @Nullable
    private String post_userid;

    @Expose
    @SerializedName("reply_count")
    private long reply_count;

    /**
     * Kept as an int flag. isFreeShipping turns it into a boolean, and no getter exposes the raw
     * number.
     */
    @Expose
    @SerializedName("free_shipping")
    private int freeShipping;

    @Expose
    @SerializedName("item_condition")
    @Nullable
    private String item_condition;

    @Expose
    @SerializedName("last_post_id")
    @Nullable
    private String last_post_id;

    @Expose
    @SerializedName("last_post_userid")
    @Nullable
    private String last_post_userid;

    @Expose
    @SerializedName("last_poster")
    @Nullable
    private String last_poster;

    @Expose
    @SerializedName("item_price")
    private long item_price;

    /**
     * can_nego and the next field, can_buynow, are int flags in the same way and are exposed only
     * through canNego and canBuyNow.
     */
    @Expose
    @SerializedName("can_nego")
    private int can_nego;

    @Expose
    @SerializedName("can_buynow")
    private int can_buynow;

    /**
     * discount is a float and discounted_price a long. Neither value is computed from item_price
     * in this class.
     */
    @Expose
    @SerializedName("discount")
    private float discount;

    @Expose
    @SerializedName("discounted_price")
    private long discounted_price;

    @Expose
    @SerializedName("number_of_post")
    private long number_of_post;

    /**
     * Boolean fields like this expect a JSON true or false, and Gson also accepts the strings
     * "true" and "false". A numeric 1 here makes parsing fail instead of reading as true.
     */
    @Expose
    @SerializedName("is_donatur")
    private boolean is_donatur;

    @Expose
    @SerializedName("short_url")
    @Nullable
    private String short_url;

    @Expose
    @SerializedName("poll")
    @Nullable
    private Poll poll;

    /**
     * sundul_count, sundul_count_remainder and sundul_enabled are plain ints that their getters
     * return unchanged. sundul_enabled is not turned into a boolean.
     */
    @Expose
    @SerializedName("sundul_count")
    private int sundul_count;

    @Expose
    @SerializedName("sundul_count_remainder")
    private int sundul_count_remainder;

    @Expose
    @SerializedName("sundul_enabled")
    private int sundul_enabled;

    @Expose
    @SerializedName("total_vote")
    private long total_vote;

    @Expose
    @SerializedName("vote")
    private int vote;

    /**
     * Reads "vote_num" or "total_rater". The next field, vote_total, reads "vote_total" or
     * "total_rate" in the same way.
     */
    @Expose
    @SerializedName(alternate = "total_rater", value = "vote_num")
    private long vote_num;

    @Expose
    @SerializedName(alternate = "total_rate", value = "vote_total")
    private long vote_total;

    @Expose
    @SerializedName("thread_starter")
    @Nullable
    private String thread_starter;

    /**
     * Typed as Object, so Gson keeps "last_post" in generic form: a map for a JSON object, a list
     * for an array, a Double for a number, and a String or Boolean otherwise. Callers of
     * getLastPost must check the runtime type.
     */
    @Expose
    @SerializedName("last_post")
    @Nullable
    private Object last_post;

    @Expose
    @SerializedName("visible")
    private int visible;

    @Expose
    @SerializedName("is_instant_purchase")
    private boolean is_instant_purchase;

    @Expose
    @SerializedName("is_subscribed")
    private boolean is_subscribed;

    @Expose
    @SerializedName("reputation_title")
    @Nullable
    private String reputation_title;

    @Expose
    @SerializedName("seller_reputation")
    @Nullable
    private ImageResponse sellerReputation;

    @Expose
    @SerializedName("payment_mechanism")
    @Nullable
    private List<String> payment_mechanism;

    @Expose
    @SerializedName("extra_attributes")
    @Nullable
    private List<ExtraAttribute> extraAttributes;

    /**
     * The thread's own id as a String. It is null when "thread_id" is missing, since it has no
     * alternate key.
     */
    @Expose
    @SerializedName("thread_id")
    @Nullable
    private String threadId;

    @Expose
    @SerializedName("community_icon")
    @Nullable
    private String community_icon;

    /**
     * One field for three spellings: "forum_title", "forum_name" and "community_name".
     * getForumTitle cannot tell which key supplied the value.
     */
    @Expose
    @SerializedName(alternate = {"forum_name", "community_name"}, value = "forum_title")
    @Nullable
    private String forum_title;

    @Expose
    @SerializedName("usergroupid")
    @Nullable
    private String user_group_id;

    /**
     * Holds "thumbnail_compact", which getThumbnailCompact returns.
     */
    @Expose
    @SerializedName("thumbnail_compact")
    @Nullable
    private String threadImage;

    @Expose
    @SerializedName("is_protected")
    private boolean is_protected;

    /**
     * The raw int is exposed twice, once through getHotThread and once through the exact-1 test in
     * isHotThread.
     */
    @Expose
    @SerializedName("hot_thread")
    private int hot_thread;

    @Expose
    @SerializedName("phone")
    @Nullable
    private String phoneNumber;

    @Expose
    @SerializedName("shipping")
    @Nullable
    private ShippingInfo shipping;

    @Expose
    @SerializedName("live_chat")
    @Nullable
    private LiveChatEnableResponse liveChat;

    @Expose
    @SerializedName("is_offered")
    private boolean isOffered;

    @Expose
    @SerializedName("is_vsl")
    private boolean is_vsl;

    @Expose
    @SerializedName("moderation_status")
    @Nullable
    private ModerationStatus moderationStatus;

    @Expose
    @SerializedName("commerce_meta")
    @Nullable
    private CommerceMetaResponse commerce_meta;

    /**
     * Reads "community_id" or the alternate "forum_id".
     */
    @Expose
    @SerializedName(alternate = "forum_id", value = "community_id")
    @Nullable
    private String community_id;

    @Expose
    @SerializedName("resources")
    @Nullable
    private ThreadResources resources;

    @Expose
    @SerializedName("is_seller_inactive")
    private boolean is_seller_inactive;

    @Expose
    @SerializedName("community")
    @Nullable
    private Community community;

    @SerializedName("content")
    @Nullable
    private ChannelThreadResponse.ThreadContent content;

    @SerializedName("is_rated")
    private boolean isRated;

    @Expose
    @SerializedName("initial_prefix_id")
    @Nullable
    private String initialPrefixId;

    @Expose
    @SerializedName("feedback")
    @Nullable
    private FeedbackInfo feedback;

    @Expose
    @SerializedName("image_info")
    @Nullable
    private ImageInfo imageInfo;

    @Expose
    @SerializedName("minimum_order")
    private int minimumOrder;

    @Expose
    @SerializedName("is_pre_order")
    private boolean isPreOrder;

    @Expose
    @SerializedName("is_new_condition")
    private boolean isNewCondition;

    @Expose
    @SerializedName("is_insurance")
    private boolean isInsurance;

    @Expose
    @SerializedName("seller_last_login")
    private long sellerLastLogin;

    /**
     * soldStatus and stock are separate ints. Nothing in this class links a zero stock to a sold
     * status.
     */
    @Expose
    @SerializedName("sold_status")
    private int soldStatus;

    @Expose
    @SerializedName("stock")
    private int stock;

    /**
     * The nested "commerce_info" object, parsed into the CommerceInfo class declared below.
     */
    @Expose
    @SerializedName("commerce_info")
    @Nullable
    private CommerceInfo commerceInfo;

    /**
     * Boxed, so an absent key stays null.
     */
    @Expose
    @SerializedName("is_commerce_available")
    @Nullable
    private Boolean isCommerceAvailable;

    @Expose
    @SerializedName("subtype")
    @Nullable
    private String subtype;

    /**
     * Gson calls this no-argument constructor before setting fields. That is why open = 1 and
     * threadType = 10 are the values kept whenever the JSON lacks their keys.
     */
    public ThreadSectionItem() {
        open = 1;
        threadType = 10;
    }

    @Nullable
    public final String getChannelId() {
        return this.channel_id;
    }

    @Nullable
    public final String getChannelName() {
        return this.channel_name;
    }

    @Nullable
    public final Community getCommunity() {
        return this.community;
    }

    @Nullable
    public final String getCommunityIcon() {
        return this.community_icon;
    }

    @Nullable
    public final String getCommunityId() {
        return this.community_id;
    }

    @Nullable
    public final ChannelThreadResponse.ThreadContent getContent() {
        return this.content;
    }

    public final long getDateline() {
        return this.dateline;
    }

    @Nullable
    public final DeleteInfoResponse getDeletion() {
        return this.deletion;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @Nullable
    public final EventResponse getEvent() {
        return this.event;
    }

    @Nullable
    public final List<ExtraAttribute> getExtraAttributes() {
        return this.extraAttributes;
    }

    @Nullable
    public final FeedbackInfo getFeedback() {
        return this.feedback;
    }

    @Nullable
    public final PostResponse getFirstPost() {
        return this.firstPost;
    }

    @Nullable
    public final String getFirstPostId() {
        return this.firstPostId;
    }

    @Nullable
    public final String getFirstPostPreview() {
        return this.firstPostPreview;
    }

    @Nullable
    public final String getForumTitle() {
        return this.forum_title;
    }

    @Nullable
    public final String getHtTitle() {
        return this.ht_title;
    }

    @Nullable
    public final String getInitialPrefixId() {
        return this.initialPrefixId;
    }

    @Nullable
    public final String getItemCondition() {
        return this.item_condition;
    }

    @Nullable
    public final String getItemLocation() {
        return this.item_location;
    }

    public final long getItemPrice() {
        return this.item_price;
    }

    @Nullable
    public final Object getLastPost() {
        return this.last_post;
    }

    @Nullable
    public final String getLastPostId() {
        return this.last_post_id;
    }

    @Nullable
    public final String getLastPostUserId() {
        return this.last_post_userid;
    }

    @Nullable
    public final String getLastPoster() {
        return this.last_poster;
    }

    @Nullable
    public final LiveChatEnableResponse getLiveChat() {
        return this.liveChat;
    }

    @Nullable
    public final MediaImageResponse getMediaImage() {
        return this.mediaImage;
    }

    @Nullable
    public final MediaVideoResponse getMediaVideo() {
        return this.mediaVideo;
    }

    @Nullable
    public final List<String> getMetaImages() {
        return this.metaImages;
    }

    @Nullable
    public final ModerationStatus getModerationStatus() {
        return this.moderationStatus;
    }

    /**
     * Returns 1 unless the JSON supplied "open" with another value.
     */
    public final int getOpen() {
        return this.open;
    }

    /**
     * Returns the raw value, while isHotThread is true only for exactly 1. For example, a
     * hot_thread of 2 gives getHotThread() 2 but isHotThread() false.
     */
    public final int getHotThread() {
        return this.hot_thread;
    }

    public final int getVisible() {
        return this.visible;
    }

    @Nullable
    public final List<String> getPaymentMechanism() {
        return this.payment_mechanism;
    }

    @Nullable
    public final Poll getPoll() {
        return this.poll;
    }

    @Nullable
    public final String getPostUserId() {
        return this.post_userid;
    }

    @Nullable
    public final String getPostUsername() {
        return this.post_username;
    }

    @Nullable
    public final String getPrefixId() {
        return this.prefixId;
    }

    @Nullable
    public final String getProfilePicture() {
        return this.profile_picture;
    }

    public final long getReplyCount() {
        return this.reply_count;
    }

    public final int getReputation() {
        return this.reputation;
    }

    public final int getReputationBox() {
        return this.reputationBox;
    }

    @Nullable
    public final String getReputationTitle() {
        return this.reputation_title;
    }

    @Nullable
    public final ThreadResources getResources() {
        return this.resources;
    }

    @Nullable
    public final String getTagSearch() {
        return this.tagSearch;
    }

    @Nullable
    public final ImageResponse getSellerReputation() {
        return this.sellerReputation;
    }

    public final long getSharedCount() {
        return this.shared_count;
    }

    @Nullable
    public final ShippingInfo getShipping() {
        return this.shipping;
    }

    @Nullable
    public final String getShortUrl() {
        return this.short_url;
    }

    public final int getSoldCount() {
        return this.soldCount;
    }

    public final int getSticky() {
        return this.sticky;
    }

    public final int getSundulCount() {
        return this.sundul_count;
    }

    public final int getSundulCountRemainder() {
        return this.sundul_count_remainder;
    }

    public final int getSundulEnabled() {
        return this.sundul_enabled;
    }

    @Nullable
    public final TagsResponse getTags() {
        return this.tags;
    }

    @Nullable
    public final String getThreadId() {
        return this.threadId;
    }

    @Nullable
    public final String getThreadStarter() {
        return this.thread_starter;
    }

    @Nullable
    public final CommerceStatus getThreadStatus() {
        return this.threadStatus;
    }

    public final int getThreadType() {
        return this.threadType;
    }

    public final float getDiscount() {
        return this.discount;
    }

    public final long getDiscountedPrice() {
        return this.discounted_price;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final long getTotalVote() {
        return this.total_vote;
    }

    public final int getEnableReputation() {
        return this.enableReputation;
    }

    /**
     * Returns userProfile, the object read from the "user" key.
     */
    @Nullable
    public final UserInfo getUser() {
        return this.userProfile;
    }

    @Nullable
    public final String getUserGroupId() {
        return this.user_group_id;
    }

    @Nullable
    public final String getUserTitle() {
        return this.userTitle;
    }

    public final long getViews() {
        return this.view_count;
    }

    public final int getVote() {
        return this.vote;
    }

    public final long getVoteNum() {
        return this.vote_num;
    }

    public final long getVoteTotal() {
        return this.vote_total;
    }

    public final boolean isDonatur() {
        return this.is_donatur;
    }

    /**
     * True only when free_shipping is exactly 1. A value of 0, a missing key, or any other number
     * such as 2 gives false.
     */
    public final boolean isFreeShipping() {
        return this.freeShipping == 1;
    }

    @Nullable
    public final String getThumbnailCompact() {
        return this.threadImage;
    }

    public final boolean isInstantPurchase() {
        return this.is_instant_purchase;
    }

    /**
     * Applies the same exact-1 rule to can_buynow, and canNego applies it to can_nego.
     */
    public final boolean canBuyNow() {
        return this.can_buynow == 1;
    }

    public final boolean canNego() {
        return this.can_nego == 1;
    }

    public final boolean isOffered() {
        return this.isOffered;
    }

    public final boolean isRated() {
        return this.isRated;
    }

    /**
     * May return null, so unboxing the result straight into a boolean condition throws
     * NullPointerException.
     */
    @Nullable
    public final Boolean getCreator() {
        return this.creator;
    }

    public final boolean isSellerInactive() {
        return this.is_seller_inactive;
    }

    public final boolean isSubscribed() {
        return this.is_subscribed;
    }

    public final boolean isVsl() {
        return this.is_vsl;
    }

    @Nullable
    public final CommerceMetaResponse getCommerceMeta() {
        return this.commerce_meta;
    }

    public final boolean isHotThread() {
        return this.hot_thread == 1;
    }

    @Nullable
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }

    /**
     * Returns 0 when "minimum_order" is missing.
     */
    public final int getMinimumOrder() {
        return this.minimumOrder;
    }

    public final boolean isPreOrder() {
        return this.isPreOrder;
    }

    public final boolean isNewCondition() {
        return this.isNewCondition;
    }

    public final boolean isInsurance() {
        return this.isInsurance;
    }

    public final long getSellerLastLogin() {
        return this.sellerLastLogin;
    }

    public final int getSoldStatus() {
        return this.soldStatus;
    }

    public final int getStock() {
        return this.stock;
    }

    @Nullable
    public final CommerceInfo getCommerceInfo() {
        return this.commerceInfo;
    }

    /**
     * Returns the box itself, so using it directly as an if condition when the key was missing
     * throws on unboxing.
     */
    @Nullable
    public final Boolean isCommerceAvailable() {
        return this.isCommerceAvailable;
    }

    @Nullable
    public final String getSubtype() {
        return this.subtype;
    }

    /**
     * Name, prices, discount and status of a thread's commerce offer. Status stays null when
     * "status" is missing.
     */
    public static final class CommerceInfo {

        @Expose
        @SerializedName("name")
        @Nullable
        private String name;

        /**
         * price and the next field, original_price, are both longs and read as 0 when their keys
         * are missing.
         */
        @Expose
        @SerializedName("price")
        private long price;

        @Expose
        @SerializedName("original_price")
        private long originalPrice;

        /**
         * A float stored next to the long prices. CommerceInfo does no arithmetic between them.
         */
        @Expose
        @SerializedName("discount")
        private float discount;

        @Expose
        @SerializedName("status")
        @Nullable
        private CommerceStatus status;

        @Nullable
        public final String getName() {
            return this.name;
        }

        public final long getPrice() {
            return this.price;
        }

        public final long getOriginalPrice() {
            return this.originalPrice;
        }

        public final float getDiscount() {
            return this.discount;
        }

        @Nullable
        public final CommerceStatus getStatus() {
            return this.status;
        }
    }

    /**
     * Shipping details read from a thread's "shipping" object: method names, custom methods, named
     * shipping types, origin address and weight. Each list stays null when its key is absent.
     */
    public static final class ShippingInfo {

        @Expose
        @SerializedName("custom_methods")
        @Nullable
        private List<String> customMethods;

        @Expose
        @SerializedName("location")
        @Nullable
        private AddressResponse location;

        /**
         * methods and custom_methods are separate string lists, so callers that combine them must
         * handle either one being null.
         */
        @Expose
        @SerializedName("methods")
        @Nullable
        private List<String> methods;

        @Expose
        @SerializedName("shipping_types")
        @Nullable
        private List<NamedIdentity> shippingTypes;

        /**
         * Primitive, so it reads as 0 when "weight" is missing.
         */
        @Expose
        @SerializedName("weight")
        private long weight;

        @Nullable
        public final List<String> getCustomMethods() {
            return this.customMethods;
        }

        @Nullable
        public final AddressResponse getLocation() {
            return this.location;
        }

        @Nullable
        public final List<String> getMethods() {
            return this.methods;
        }

        @Nullable
        public final List<NamedIdentity> getShippingTypes() {
            return this.shippingTypes;
        }

        public final long getWeight() {
            return this.weight;
        }
    }
}
