/*
 * Holds one community entry decoded from JSON with Gson: its identity, channel, forum parent,
 * moderation flags, counts and type. Several fields accept two JSON keys, so the same class can
 * read payloads that name them differently. Getters return the stored values as decoded. equals
 * and hashCode cover all twenty fields, so two instances match only when every field matches.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryResponse {
    /**
     * Written as "community_id", while Gson also accepts "id" when reading. It is declared
     * non-null, but Gson does not check that, so a payload lacking both keys leaves it null.
     */
    @Expose
    @SerializedName(
            alternate = {"id"},
            value = "community_id"
    )
    @NotNull
    private String communityId;
    /**
     * Gson reads this from "name" or "community_name" and writes it as "name".
     */
    @Expose
    @SerializedName(
            alternate = {"community_name"},
            value = "name"
    )
    @NotNull
    private String name;
    /**
     * Gson reads this from "community_icon" or "icon" and writes it as "community_icon".
     */
    @Expose
    @SerializedName(
            alternate = {"icon"},
            value = "community_icon"
    )
    @NotNull
    private String communityIcon;
    /**
     * Held as an IdNameResponse object (id and name), separate from the plain channelId and channelName strings.
     */
    @Expose
    @SerializedName("channel")
    @Nullable
    private IdNameResponse channel;
    @Expose
    @SerializedName("channel_id")
    @Nullable
    private String channelId;
    @Expose
    @SerializedName("channel_name")
    @Nullable
    private String channelName;
    @Expose
    @SerializedName("forum_parent_id")
    @Nullable
    private String forumParentId;
    @Expose
    @SerializedName("forum_parent_name")
    @Nullable
    private String forumParentName;
    @Expose
    @SerializedName("description")
    @Nullable
    private String description;
    /**
     * Kept as text rather than a Boolean, so callers must interpret its value themselves.
     */
    @Expose
    @SerializedName("visible")
    @Nullable
    private String visible;
    /**
     * Boxed like the other flags, so null marks an absent key as distinct from false.
     */
    @Expose
    @SerializedName("is_subscribed")
    @Nullable
    private Boolean isSubscribed;
    /**
     * Gson reads this from "number_of_threads" or "total_threads".
     */
    @Expose
    @SerializedName(
            alternate = {"total_threads"},
            value = "number_of_threads"
    )
    @Nullable
    private Integer numberOfThreads;
    @Expose
    @SerializedName("thread_moderation_enabled")
    @Nullable
    private Boolean isThreadModerationEnabled;
    @Expose
    @SerializedName("post_moderation_enabled")
    @Nullable
    private Boolean isPostModerationEnabled;
    @Expose
    @SerializedName("keywords")
    @Nullable
    private List<String> keywords;
    @Expose
    @SerializedName("total_members")
    @Nullable
    private Integer totalMembers;
    @Expose
    @SerializedName("membership_status")
    @Nullable
    private Integer membershipStatus;
    @Expose
    @SerializedName("commerce_enabled")
    @Nullable
    private Boolean commerceEnabled;
    /**
     * Gson reads this from "community_type" or "type" and maps it to a CommunityType constant by
     * its enum handling. A name that matches no constant yields null.
     */
    @Expose
    @SerializedName(
            alternate = {"type"},
            value = "community_type"
    )
    @Nullable
    private CommunityType communityType;
    /**
     * A primitive int, so an absent "total_join_requests" key leaves it at 0 rather than null,
     * unlike the boxed counts above.
     */
    @Expose
    @SerializedName("total_join_requests")
    private int totalJoinRequests;

    @Nullable
    public final IdNameResponse getChannel() {
        return this.channel;
    }

    @Nullable
    public final String getChannelId() {
        return this.channelId;
    }

    @Nullable
    public final String getChannelName() {
        return this.channelName;
    }

    @Nullable
    public final Boolean getCommerceEnabled() {
        return this.commerceEnabled;
    }

    @NotNull
    public final String getCommunityIcon() {
        return this.communityIcon;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference. Nullable
     * fields go through Intrinsics.areEqual, which treats two nulls as equal. communityType is
     * compared by identity, which is enough for enum constants. For example, two instances that
     * differ only in totalJoinRequests, 0 against 3, are unequal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryResponse)) {
            return false;
        } else {
            CategoryResponse response = (CategoryResponse) other;
            if (!Intrinsics.areEqual(this.communityId, response.communityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, response.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityIcon, response.communityIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, response.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelId, response.channelId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channelName, response.channelName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.forumParentId, response.forumParentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.forumParentName, response.forumParentName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, response.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.visible, response.visible)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isSubscribed, response.isSubscribed)) {
                return false;
            } else if (!Intrinsics.areEqual(this.numberOfThreads, response.numberOfThreads)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isThreadModerationEnabled, response.isThreadModerationEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isPostModerationEnabled, response.isPostModerationEnabled)) {
                return false;
            } else if (!Intrinsics.areEqual(this.keywords, response.keywords)) {
                return false;
            } else if (!Intrinsics.areEqual(this.totalMembers, response.totalMembers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.membershipStatus, response.membershipStatus)) {
                return false;
            } else if (!Intrinsics.areEqual(this.commerceEnabled, response.commerceEnabled)) {
                return false;
            } else if (this.communityType != response.communityType) {
                return false;
            } else {
                return this.totalJoinRequests == response.totalJoinRequests;
            }
        }
    }

    @NotNull
    public final String getCommunityId() {
        return this.communityId;
    }

    @Nullable
    public final CommunityType getCommunityType() {
        return this.communityType;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getForumParentId() {
        return this.forumParentId;
    }

    @Nullable
    public final String getForumParentName() {
        return this.forumParentName;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over exactly the fields equals compares, so equal
        // instances hash alike. These three strings are hashed without a null check, so they must
        // be non-null here.
        int result = ((this.communityId.hashCode() * 31 + this.name.hashCode()) * 31 + this.communityIcon.hashCode()) * 31;
        // A null nullable field adds 0 before the next multiplication. When every nullable field
        // is null, each of these steps just multiplies the running value by 31.
        result = (result + (this.channel == null ? 0 : this.channel.hashCode())) * 31;
        result = (result + (this.channelId == null ? 0 : this.channelId.hashCode())) * 31;
        result = (result + (this.channelName == null ? 0 : this.channelName.hashCode())) * 31;
        result = (result + (this.forumParentId == null ? 0 : this.forumParentId.hashCode())) * 31;
        result = (result + (this.forumParentName == null ? 0 : this.forumParentName.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.visible == null ? 0 : this.visible.hashCode())) * 31;
        result = (result + (this.isSubscribed == null ? 0 : this.isSubscribed.hashCode())) * 31;
        result = (result + (this.numberOfThreads == null ? 0 : this.numberOfThreads.hashCode())) * 31;
        result = (result + (this.isThreadModerationEnabled == null ? 0 : this.isThreadModerationEnabled.hashCode())) * 31;
        result = (result + (this.isPostModerationEnabled == null ? 0 : this.isPostModerationEnabled.hashCode())) * 31;
        result = (result + (this.keywords == null ? 0 : this.keywords.hashCode())) * 31;
        result = (result + (this.totalMembers == null ? 0 : this.totalMembers.hashCode())) * 31;
        result = (result + (this.membershipStatus == null ? 0 : this.membershipStatus.hashCode())) * 31;
        result = (result + (this.commerceEnabled == null ? 0 : this.commerceEnabled.hashCode())) * 31;
        // The last step adds the primitive totalJoinRequests directly, with no further
        // multiplication after it.
        return (result + (this.communityType == null ? 0 : this.communityType.hashCode())) * 31 + this.totalJoinRequests;
    }

    @Nullable
    public final String getVisible() {
        return this.visible;
    }

    /**
     * Returns the decoded list itself, so changes made through it alter this instance and its hash
     * code.
     */
    @Nullable
    public final List<String> getKeywords() {
        return this.keywords;
    }

    @Nullable
    public final Integer getMembershipStatus() {
        return this.membershipStatus;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getNumberOfThreads() {
        return this.numberOfThreads;
    }

    public final int getTotalJoinRequests() {
        return this.totalJoinRequests;
    }

    @Nullable
    public final Integer getTotalMembers() {
        return this.totalMembers;
    }

    /**
     * Exposes the isPostModerationEnabled field under a name without the "is" prefix.
     * getThreadModerationEnabled below does the same for its field.
     */
    @Nullable
    public final Boolean getPostModerationEnabled() {
        return this.isPostModerationEnabled;
    }

    @Nullable
    public final Boolean getIsSubscribed() {
        return this.isSubscribed;
    }

    @Nullable
    public final Boolean getThreadModerationEnabled() {
        return this.isThreadModerationEnabled;
    }

    /**
     * Lists every field as name=value in declaration order.
     */
    @Override
    @NotNull
    public String toString() {
        return "CommunityResponse(communityId=" + this.communityId + ", name=" + this.name + ", communityIcon=" + this.communityIcon + ", channel=" + this.channel + ", channelId=" + this.channelId + ", channelName=" + this.channelName + ", forumParentId=" + this.forumParentId + ", forumParentName=" + this.forumParentName + ", description=" + this.description + ", visible=" + this.visible + ", isSubscribed=" + this.isSubscribed + ", numberOfThreads=" + this.numberOfThreads + ", isThreadModerationEnabled=" + this.isThreadModerationEnabled + ", isPostModerationEnabled=" + this.isPostModerationEnabled + ", keywords=" + this.keywords + ", totalMembers=" + this.totalMembers + ", membershipStatus=" + this.membershipStatus + ", commerceEnabled=" + this.commerceEnabled + ", communityType=" + this.communityType + ", totalJoinRequests=" + this.totalJoinRequests + ")";
    }
}
