/*
 * Gson model of a forum user. Each field is filled from the JSON key named in its SerializedName,
 * and the getters return the stored values as they are. equals, hashCode and toString all cover
 * the same sixteen fields in one fixed order. Every field except userId is marked Nullable.
 * Declaration order does not matter to Gson, so the fields declared after toString are mapped and
 * compared exactly like the ones above.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.ConnectionStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserResponse {

    /**
     * hashCode calls hashCode on this field without a null check, so it relies on the id key being
     * present in the payload; equals and toString tolerate null here.
     */
    @NotNull
    @SerializedName("id")
    private String userId;
    
    @Nullable
    @SerializedName("display_name")
    private String displayName;
    
    @Nullable
    @SerializedName("title")
    private String title;
    
    @Nullable
    @SerializedName("avatar")
    private String avatar;
    
    @Nullable
    @SerializedName("avatar_border_url")
    private String avatarBorderUrl;

    /**
     * Compared in equals with != rather than areEqual; for enum constants that identity test gives
     * the same result as equals.
     */
    @Nullable
    @SerializedName("connection_status")
    private ConnectionStatus connectionStatus;

    /**
     * Boxed Integer, so a missing JSON value stays null instead of becoming 0; reputationBox and
     * totalPosts follow the same rule.
     */
    @Nullable
    @SerializedName("reputation")
    private Integer reputation;

    @Nullable
    @SerializedName("reputation_box")
    private Integer reputationBox;

    @Nullable
    @SerializedName("reputation_title")
    private String reputationTitle;

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    @Nullable
    public final String getAvatarBorderUrl() {
        return this.avatarBorderUrl;
    }

    @Nullable
    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    public final String getId() {
        return this.userId;
    }

    /**
     * Short-circuits on the first differing field, checking the fields in the same order that
     * hashCode mixes them. Intrinsics.areEqual treats two nulls as equal and treats a null against
     * a value as unequal.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserResponse)) {
            return false;
        }
        UserResponse userResponse = (UserResponse) obj;
        if (!Intrinsics.areEqual(this.userId, userResponse.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userResponse.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, userResponse.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, userResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, userResponse.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isOnline, userResponse.isOnline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isIgnored, userResponse.isIgnored)) {
            return false;
        }
        if (this.connectionStatus != userResponse.connectionStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPosts, userResponse.totalPosts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reputation, userResponse.reputation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reputationBox, userResponse.reputationBox)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reputationTitle, userResponse.reputationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isReputationEnabled, userResponse.isReputationEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isBanned, userResponse.isBanned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communityRole, userResponse.communityRole)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarBorderUrl, userResponse.avatarBorderUrl)) {
            return false;
        }
        return true;
    }

    @Nullable
    public final Integer getReputation() {
        return this.reputation;
    }

    @Nullable
    public final Integer getReputationBox() {
        return this.reputationBox;
    }

    @Nullable
    public final String getReputationTitle() {
        return this.reputationTitle;
    }

    /**
     * Standard 31-multiplier hash with int overflow wrapping: each field's hash, or 0 for null, is
     * added, and the running total is multiplied by 31. With every nullable field null, the result
     * is userId.hashCode() times 31 to the fifteenth power, because there are fifteen
     * multiplications and the last term adds 0.
     */
    @Override
    public int hashCode() {
        int hashCode = this.userId.hashCode() * 31;
        String str = this.username;
        // i holds the avatarBorderUrl hash and stays 0 when that field is null; the final term is
        // added without a further multiply.
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.avatar;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Boolean bool = this.isOnline;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isIgnored;
        int hashCode7 = (hashCode6 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        ConnectionStatus connectionStatus2 = this.connectionStatus;
        int hashCode8 = (hashCode7 + (connectionStatus2 == null ? 0 : connectionStatus2.hashCode())) * 31;
        Integer num = this.totalPosts;
        int hashCode9 = (hashCode8 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.reputation;
        int hashCode10 = (hashCode9 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.reputationBox;
        int hashCode11 = (hashCode10 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str5 = this.reputationTitle;
        int hashCode12 = (hashCode11 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Boolean bool3 = this.isReputationEnabled;
        int hashCode13 = (hashCode12 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.isBanned;
        int hashCode14 = (hashCode13 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        CommunityRole role = this.communityRole;
        int hashCode15 = (hashCode14 + (role == null ? 0 : role.hashCode())) * 31;
        String str6 = this.avatarBorderUrl;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode15 + i;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getUsername() {
        return this.username;
    }

    @Nullable
    public final Boolean getIsIgnored() {
        return this.isIgnored;
    }

    @Nullable
    public final Boolean getIsOnline() {
        return this.isOnline;
    }

    @Nullable
    public final Boolean getIsReputationEnabled() {
        return this.isReputationEnabled;
    }

    /**
     * Prints all sixteen fields in equals order; string concatenation writes null for absent
     * values.
     */
    @Override
    @NotNull
    public String toString() {
        return "UserResponse(id=" + this.userId + ", username=" + this.username + ", displayName=" + this.displayName + ", title=" + this.title + ", avatar=" + this.avatar + ", isOnline=" + this.isOnline + ", isIgnored=" + this.isIgnored + ", connectionStatus=" + this.connectionStatus + ", totalPosts=" + this.totalPosts + ", reputation=" + this.reputation + ", reputationBox=" + this.reputationBox + ", reputationTitle=" + this.reputationTitle + ", isReputationEnabled=" + this.isReputationEnabled + ", isBanned=" + this.isBanned + ", communityRole=" + this.communityRole + ", avatarBorderUrl=" + this.avatarBorderUrl + ")";
    }

    /**
     * Declared below the methods but mapped by Gson like the others; this field and the ones after
     * it feed equals, hashCode and toString.
     */
    @Nullable
    @SerializedName("username")
    private String username;

    /**
     * totalPosts, isBanned and communityRole have no getter in this class, so equals, hashCode and
     * toString are their only readers here.
     */
    @Nullable
    @SerializedName("total_posts")
    private Integer totalPosts;

    @Nullable
    @SerializedName("is_reputation_enabled")
    private Boolean isReputationEnabled;

    @Nullable
    @SerializedName("is_banned")
    private Boolean isBanned;

    @Nullable
    @SerializedName("community_role")
    private CommunityRole communityRole;

    /**
     * Boxed Boolean, so a missing key stays null; getIsIgnored returns that null rather than
     * false.
     */
    @Nullable
    @SerializedName("is_ignored")
    private Boolean isIgnored;

    @Nullable
    @SerializedName("is_online")
    private Boolean isOnline;
}
