/*
 * Gson-mapped response for a community's thread listing. It carries the community itself, the sort
 * and order strings, optional subforums, moderators, owners, threads and popular tags, and the
 * event statistics, live-chat flags and pagination. Gson fills the private fields by reflection
 * through their @SerializedName keys, and the class only reads them back through getters. equals,
 * hashCode and toString each walk all eleven fields in declaration order, so a new field has to be
 * added to all three.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityThreadListResponse {
    @Expose
    @SerializedName("community")
    @NotNull
    private CategoryResponse community;

    @Expose
    @SerializedName("sort")
    @NotNull
    private String sort;

    @Expose
    @SerializedName("order")
    @NotNull
    private String order;
    
    @Expose
    @SerializedName("subforums")
    @Nullable
    private List<CategoryResponse> subforums;
    
    @Expose
    @SerializedName("moderators")
    @Nullable
    private List<CompactUserProfile> moderators;

    @SerializedName("owners")
    @Nullable
    private List<CompactUserProfile> owners;

    @Expose
    @SerializedName("threads")
    @Nullable
    private List<ThreadSectionItem> threads;

    @Expose
    @SerializedName("popular_tags")
    @Nullable
    private TagsResponse popularTags;

    @Expose
    @SerializedName("event_statistic")
    @NotNull
    private EventStatistic eventStatistic;
    
    @Expose
    @SerializedName("live_chat")
    @NotNull
    private CommunityLiveChatResponse liveChat;

    @Expose
    @SerializedName("meta")
    @NotNull
    private Pagination meta;

    /**
     * Two live-chat flags read from is_enabled and notification_enabled. Both are primitives, so a
     * missing key leaves them false rather than null.
     */
    public static final class CommunityLiveChatResponse {
        @Expose
        @SerializedName("is_enabled")
        private boolean isEnabled;
        
        @Expose
        @SerializedName("notification_enabled")
        private boolean notificationEnabled;

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public final boolean getNotificationEnabled() {
            return this.notificationEnabled;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunityLiveChatResponse)) {
                return false;
            }

            CommunityLiveChatResponse chatRes = (CommunityLiveChatResponse) o;
            if (isEnabled != chatRes.isEnabled) {
                return false;
            }
            if (notificationEnabled != chatRes.notificationEnabled) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false. For isEnabled true and
            // notificationEnabled false this yields 1231 * 31 + 1237 = 39398.
            int result = Boolean.hashCode(isEnabled);

            return (result * 0x1F) + Boolean.hashCode(notificationEnabled);
        }

        @Override
        @NotNull
        public String toString() {
            boolean isEnabled = this.isEnabled;
            boolean isNotificationEnabled = this.notificationEnabled;
            return "CommunityLiveChatResponse(isEnabled=" + isEnabled + ", isNotificationEnabled=" + isNotificationEnabled + ")";
        }

    }

    @NotNull
    public final CategoryResponse getCommunity() {
        return this.community;
    }

    @NotNull
    public final EventStatistic getEventStatistic() {
        return this.eventStatistic;
    }

    @NotNull
    public final CommunityLiveChatResponse getLiveChat() {
        return this.liveChat;
    }

    @NotNull
    public final Pagination getMeta() {
        return this.meta;
    }

    @Nullable
    public final List<CompactUserProfile> getModerators() {
        return this.moderators;
    }

    /**
     * Compares every field with Intrinsics.areEqual, which accepts nulls on either side and stops
     * at the first difference. Two responses that differ only in owners are therefore unequal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommunityThreadListResponse)) {
            return false;
        }

        CommunityThreadListResponse listRes = (CommunityThreadListResponse) o;
        if (!Intrinsics.areEqual(this.community, listRes.community)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sort, listRes.sort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.order, listRes.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subforums, listRes.subforums)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moderators, listRes.moderators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.owners, listRes.owners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threads, listRes.threads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularTags, listRes.popularTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventStatistic, listRes.eventStatistic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liveChat, listRes.liveChat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, listRes.meta)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getOrder() {
        return this.order;
    }

    @Nullable
    public final List<CompactUserProfile> getOwners() {
        return this.owners;
    }

    @NotNull
    public final String getSort() {
        return this.sort;
    }

    /**
     * Folds the fields with the factor 31 in the same order as equals. community, sort, order,
     * eventStatistic, liveChat and meta are hashed without a null check, so they must all be set
     * before this is called.
     */
    @Override
    public int hashCode() {
        int result = this.community.hashCode();

        result = (result * 0x1F) + this.sort.hashCode();
        result = (result * 0x1F) + this.order.hashCode();
        // The multiply comes before each nullable field is added. That way a null subforums still
        // shifts the running value, and the later fields keep their place in the fold.
        result = result * 0x1F;

        List<CategoryResponse> subforums = this.subforums;
        result = result + (subforums == null ? 0 : subforums.hashCode());
        result = result * 0x1F;

        List<CompactUserProfile> moderators = this.moderators;
        result = result + (moderators == null ? 0 : moderators.hashCode());
        result = result * 0x1F;

        List<CompactUserProfile> owners = this.owners;
        result = result + (owners == null ? 0 : owners.hashCode());
        result = result * 0x1F;

        List<ThreadSectionItem> threads = this.threads;
        result = result + (threads == null ? 0 : threads.hashCode());
        result = result * 0x1F;

        TagsResponse tags = this.popularTags;
        result = result + (tags != null ? tags.hashCode() : 0);
        result = result * 0x1F;

        result = result + this.eventStatistic.hashCode();
        result = result * 0x1F;

        result = result + this.liveChat.hashCode();
        return (result * 0x1F) + this.meta.hashCode();
    }

    /**
     * Returns the list read from the "subforums" key; the getter name differs from the field name.
     */
    @Nullable
    public final List<CategoryResponse> getForumSubforums() {
        return this.subforums;
    }

    @Nullable
    public final TagsResponse getPopularTags() {
        return this.popularTags;
    }

    /**
     * Returns the list read from the "threads" key.
     */
    @Nullable
    public final List<ThreadSectionItem> getThreadList() {
        return this.threads;
    }

    @Override
    @NotNull
    public String toString() {
        CategoryResponse community = this.community;
        String sort = this.sort;
        String order = this.order;
        List<CategoryResponse> subforums = this.subforums;
        List<CompactUserProfile> moderators = this.moderators;
        List<CompactUserProfile> owner = this.owners;
        List<ThreadSectionItem> threads = this.threads;
        TagsResponse tagCollection = this.popularTags;
        EventStatistic eventStatistic = this.eventStatistic;
        CommunityLiveChatResponse liveChat = this.liveChat;
        Pagination meta = this.meta;
        // popularTags is printed under the label tagCollection, and owners is printed from the
        // local variable named owner.
        return "CommunityThreadListResponse(community=" + community + ", sort=" + sort + ", order=" + order + ", subforums=" + subforums + ", moderators=" + moderators + ", owners=" + owner + ", threads=" + threads + ", tagCollection=" + tagCollection + ", eventStatistic=" + eventStatistic + ", liveChat=" + liveChat + ", meta=" + meta + ")";
    }
}
