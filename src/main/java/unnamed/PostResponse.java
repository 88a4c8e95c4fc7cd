/*
 * Holds one post as read from JSON by Gson, with @SerializedName mapping each snake_case key to a
 * field. Three nested types hold the edit record, the vote details and the content renderings.
 * None of the classes declares a constructor or setter, so fields are filled by reflection during
 * deserialization and read only through getters. equals, hashCode and toString cover all 27 fields
 * of PostResponse and every field of each nested class, in declaration order. Two instances parsed
 * from the same JSON therefore compare equal, provided the referenced user and delete types
 * compare equal too.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PostResponse {

    @Expose
    @SerializedName(value = "display_name")
    @Nullable
    private String displayName;

    @Expose
    @SerializedName(value = "post_username")
    @Nullable
    private String postUsername;

    @Expose
    @SerializedName(value = "post_userid")
    @Nullable
    private String postUserId;

    /**
     * Nested objects such as user, content, voteInfo, deleted, lastEdited and pinnedBy stay null
     * when their key is missing or null in the JSON.
     */
    @Expose
    @SerializedName(value = "user")
    @Nullable
    private UserProfile user;

    @Expose
    @SerializedName(value = "title")
    @Nullable
    private String title;

    /**
     * As a primitive long, a missing dateline key leaves 0 rather than null;
     * LastEditedResponse.dateline behaves the same way.
     */
    @Expose
    @SerializedName(value = "dateline")
    private long dateline;

    @Expose
    @SerializedName(value = "content")
    @Nullable
    private ContentResponse content;

    /**
     * pageText, text, decoded and pageTextNoQuote are independent nullable strings next to the
     * structured content object, so any one of them can be absent while the others are set.
     */
    @SerializedName(value = "pagetext")
    @Nullable
    private String pageText;

    @Expose
    @SerializedName(value = "text")
    @Nullable
    private String text;

    @Expose
    @SerializedName(value = "decoded")
    @Nullable
    private String decoded;

    @Expose
    @SerializedName(value = "pagetext_noquote")
    @Nullable
    private String pageTextNoQuote;

    @Expose
    @SerializedName(value = "profilepicture")
    @Nullable
    private String profilePicture;

    @Expose
    @SerializedName(value = "usertitle")
    @Nullable
    private String userTitle;

    /**
     * enableReputation and reputationBox are ints rather than booleans, so callers compare them
     * with numbers, and absent keys read as 0.
     */
    @Expose
    @SerializedName(value = "enable_reputation")
    private int enableReputation;

    @Expose
    @SerializedName(value = "reputation_box")
    private int reputationBox;

    @Expose
    @SerializedName(value = "post_id")
    @Nullable
    private String postId;

    /**
     * Missing boolean keys read as false, so isDonatur and isVsl cannot tell an absent key from an
     * explicit false.
     */
    @Expose
    @SerializedName(value = "is_donatur")
    private boolean isDonatur;

    @Expose
    @SerializedName(value = "is_vsl")
    private boolean isVsl;

    /**
     * vote and totalVote here are primitives that default to 0. VoteInfoResponse holds the same
     * keys as a nullable Integer and Long that stay null when absent.
     */
    @Expose
    @SerializedName(value = "vote")
    private int vote;

    @Expose
    @SerializedName(value = "total_vote")
    private long totalVote;

    @Expose
    @SerializedName(value = "vote_info")
    @Nullable
    private VoteInfoResponse voteInfo;

    @Expose
    @SerializedName(value = "deleted")
    @Nullable
    private DeleteInfoResponse deleted;

    /**
     * totalComment, notification and moderated are boxed, so a null from a missing key stays
     * distinct from 0, and they are compared through areEqual rather than ==.
     */
    @Expose
    @SerializedName(value = "total_comment")
    @Nullable
    private Integer totalComment;

    @Expose
    @SerializedName(value = "notification")
    @Nullable
    private Integer notification;

    @Expose
    @SerializedName(value = "moderated")
    @Nullable
    private Integer moderated;

    @Expose
    @SerializedName(value = "last_edited")
    @Nullable
    private LastEditedResponse lastEdited;

    @Expose
    @SerializedName(value = "pinned_by")
    @Nullable
    private UserResponse pinnedBy;

    /**
     * The two boolean accessors keep the is prefix instead of get, so callers look them up as
     * isVsl and isDonatur.
     */
    public final boolean isVsl() {
        return this.isVsl;
    }

    @Nullable
    public final ContentResponse getContent() {
        return this.content;
    }

    public final long getDateline() {
        return this.dateline;
    }

    @Nullable
    public final String getDecoded() {
        return this.decoded;
    }

    @Nullable
    public final DeleteInfoResponse getDeleted() {
        return this.deleted;
    }

    @Nullable
    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Checks identity first, then type through instanceof, so a null argument returns false.
     * Primitive fields compare with ==.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostResponse)) {
            return false;
        }
        PostResponse postResponse = (PostResponse) obj;
        // Intrinsics.areEqual is used for nullable fields, so two nulls count as equal.
        return Intrinsics.areEqual(this.displayName, postResponse.displayName) && Intrinsics.areEqual(this.postUsername, postResponse.postUsername) && Intrinsics.areEqual(this.postUserId, postResponse.postUserId) && Intrinsics.areEqual(this.user, postResponse.user) && Intrinsics.areEqual(this.title, postResponse.title) && this.dateline == postResponse.dateline && Intrinsics.areEqual(this.content, postResponse.content) && Intrinsics.areEqual(this.pageText, postResponse.pageText) && Intrinsics.areEqual(this.text, postResponse.text) && Intrinsics.areEqual(this.decoded, postResponse.decoded) && Intrinsics.areEqual(this.pageTextNoQuote, postResponse.pageTextNoQuote) && Intrinsics.areEqual(this.profilePicture, postResponse.profilePicture) && Intrinsics.areEqual(this.userTitle, postResponse.userTitle) && this.enableReputation == postResponse.enableReputation && this.reputationBox == postResponse.reputationBox && Intrinsics.areEqual(this.postId, postResponse.postId) && this.isDonatur == postResponse.isDonatur && this.isVsl == postResponse.isVsl && this.vote == postResponse.vote && this.totalVote == postResponse.totalVote && Intrinsics.areEqual(this.voteInfo, postResponse.voteInfo) && Intrinsics.areEqual(this.deleted, postResponse.deleted) && Intrinsics.areEqual(this.totalComment, postResponse.totalComment) && Intrinsics.areEqual(this.notification, postResponse.notification) && Intrinsics.areEqual(this.moderated, postResponse.moderated) && Intrinsics.areEqual(this.lastEdited, postResponse.lastEdited) && Intrinsics.areEqual(this.pinnedBy, postResponse.pinnedBy);
    }

    public final int getEnableReputation() {
        return this.enableReputation;
    }

    @Nullable
    public final LastEditedResponse getLastEdited() {
        return this.lastEdited;
    }

    @Nullable
    public final Integer getModerated() {
        return this.moderated;
    }

    /**
     * Builds the 31-multiplier hash in the same field order as equals. Each null reference
     * contributes 0, and int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        String str = this.displayName;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.postUsername;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.postUserId;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        UserProfile userProfile2 = this.user;
        int iHashCode4 = (iHashCode3 + (userProfile2 == null ? 0 : userProfile2.hashCode())) * 31;
        String str4 = this.title;
        // Long.hashCode folds the two 32-bit halves together, so dateline 0 adds 0 and dateline 1
        // adds 1 before the next multiply.
        int iHashCode5 = (((iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31) + Long.hashCode(this.dateline)) * 31;
        ContentResponse contentResponse = this.content;
        int iHashCode6 = (iHashCode5 + (contentResponse == null ? 0 : contentResponse.hashCode())) * 31;
        String str5 = this.pageText;
        int iHashCode7 = (iHashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.text;
        int iHashCode8 = (iHashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.decoded;
        int iHashCode9 = (iHashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.pageTextNoQuote;
        int iHashCode10 = (iHashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.profilePicture;
        int iHashCode11 = (iHashCode10 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.userTitle;
        // enableReputation and reputationBox are added as raw ints, so swapping their values
        // changes the hash because each passes through a different number of *31 steps.
        int iHashCode12 = (((((iHashCode11 + (str10 == null ? 0 : str10.hashCode())) * 31) + this.enableReputation) * 31) + this.reputationBox) * 31;
        String str11 = this.postId;
        // Boolean.hashCode adds 1231 for true and 1237 for false, so isDonatur and isVsl always
        // contribute a nonzero term.
        int iHashCode13 = (((((((((iHashCode12 + (str11 == null ? 0 : str11.hashCode())) * 31) + Boolean.hashCode(this.isDonatur)) * 31) + Boolean.hashCode(this.isVsl)) * 31) + this.vote) * 31) + Long.hashCode(this.totalVote)) * 31;
        VoteInfoResponse voteInfoResponse = this.voteInfo;
        int iHashCode14 = (iHashCode13 + (voteInfoResponse == null ? 0 : voteInfoResponse.hashCode())) * 31;
        DeleteInfoResponse deleteInfoResponse = this.deleted;
        int iHashCode15 = (iHashCode14 + (deleteInfoResponse == null ? 0 : deleteInfoResponse.hashCode())) * 31;
        Integer num = this.totalComment;
        int iHashCode16 = (iHashCode15 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.notification;
        int iHashCode17 = (iHashCode16 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.moderated;
        int iHashCode18 = (iHashCode17 + (num3 == null ? 0 : num3.hashCode())) * 31;
        LastEditedResponse lastEditedResponse = this.lastEdited;
        int iHashCode19 = (iHashCode18 + (lastEditedResponse == null ? 0 : lastEditedResponse.hashCode())) * 31;
        UserResponse userSummary = this.pinnedBy;
        // Every term except the last is followed by *31, so pinnedBy is added without a final
        // multiply.
        return iHashCode19 + (userSummary != null ? userSummary.hashCode() : 0);
    }

    @Nullable
    public final Integer getNotification() {
        return this.notification;
    }

    @Nullable
    public final String getPageText() {
        return this.pageText;
    }

    @Nullable
    public final String getPageTextNoQuote() {
        return this.pageTextNoQuote;
    }

    @Nullable
    public final UserResponse getPinnedBy() {
        return this.pinnedBy;
    }

    @Nullable
    public final String getPostId() {
        return this.postId;
    }

    @Nullable
    public final String getPostUserId() {
        return this.postUserId;
    }

    @Nullable
    public final String getPostUsername() {
        return this.postUsername;
    }

    @Nullable
    public final String getProfilePicture() {
        return this.profilePicture;
    }

    public final int getReputationBox() {
        return this.reputationBox;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getTotalComment() {
        return this.totalComment;
    }

    /**
     * Several labels differ from the field names (userResponse, dateLine, voteInfoResponse,
     * deleteInfoResponse, moderatedStatus, lastEditedResponse, pinnedByResponse), so log searches
     * need these labels. Null fields print as null through string concatenation.
     */
    @Override
    @NotNull
    public String toString() {
        String str = this.displayName;
        String str2 = this.postUsername;
        String str3 = this.postUserId;
        UserProfile userProfile2 = this.user;
        String str4 = this.title;
        long j = this.dateline;
        ContentResponse contentResponse = this.content;
        String str5 = this.pageText;
        String str6 = this.text;
        String str7 = this.decoded;
        String str8 = this.pageTextNoQuote;
        String str9 = this.profilePicture;
        String str10 = this.userTitle;
        int i = this.enableReputation;
        int i2 = this.reputationBox;
        String str11 = this.postId;
        boolean z = this.isDonatur;
        boolean z2 = this.isVsl;
        int i3 = this.vote;
        long j2 = this.totalVote;
        VoteInfoResponse voteInfoResponse = this.voteInfo;
        DeleteInfoResponse deleteInfoResponse = this.deleted;
        Integer num = this.totalComment;
        Integer num2 = this.notification;
        Integer num3 = this.moderated;
        LastEditedResponse lastEditedResponse = this.lastEdited;
        UserResponse userSummary = this.pinnedBy;
        return "PostResponse(displayName=" + str + ", postUsername=" + str2 + ", postUserId=" + str3 + ", userResponse=" + userProfile2 + ", title=" + str4 + ", dateLine=" + j + ", content=" + contentResponse + ", pageText=" + str5 + ", text=" + str6 + ", decoded=" + str7 + ", pageTextNoQuote=" + str8 + ", profilePicture=" + str9 + ", userTitle=" + str10 + ", enableReputation=" + i + ", reputationBox=" + i2 + ", postId=" + str11 + ", isDonatur=" + z + ", isVsl=" + z2 + ", vote=" + i3 + ", totalVote=" + j2 + ", voteInfoResponse=" + voteInfoResponse + ", deleteInfoResponse=" + deleteInfoResponse + ", totalComment=" + num + ", notification=" + num2 + ", moderatedStatus=" + num3 + ", lastEditedResponse=" + lastEditedResponse + ", pinnedByResponse=" + userSummary + ")";
    }

    public final long getTotalVote() {
        return this.totalVote;
    }

    @Nullable
    public final UserProfile getUser() {
        return this.user;
    }

    @Nullable
    public final String getUserTitle() {
        return this.userTitle;
    }

    public final int getVote() {
        return this.vote;
    }

    @Nullable
    public final VoteInfoResponse getVoteInfo() {
        return this.voteInfo;
    }

    public final boolean isDonatur() {
        return this.isDonatur;
    }

    public static final class LastEditedResponse {

        @Expose
        @SerializedName(value = "userid")
        @NotNull
        private String userId;

        @Expose
        @SerializedName(value = "username")
        @NotNull
        private String username;

        @Expose
        @SerializedName(value = "display_name")
        @NotNull
        private String displayName;

        @Expose
        @SerializedName(value = "dateline")
        private long dateline;

        public final long getDateline() {
            return this.dateline;
        }

        @NotNull
        public final String getDisplayName() {
            return this.displayName;
        }

        @NotNull
        public final String getUserId() {
            return this.userId;
        }

        @NotNull
        public final String getUsername() {
            return this.username;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LastEditedResponse)) {
                return false;
            }
            LastEditedResponse lastEditedResponse = (LastEditedResponse) obj;
            return Intrinsics.areEqual(this.userId, lastEditedResponse.userId) && Intrinsics.areEqual(this.username, lastEditedResponse.username) && Intrinsics.areEqual(this.displayName, lastEditedResponse.displayName) && this.dateline == lastEditedResponse.dateline;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on all three strings directly, so they must be non-null here. Worked
            // example: userId "a", username "b", displayName "c" and dateline 0 give
            // ((97*31+98)*31+99)*31 = 2986974.
            return (((((this.userId.hashCode() * 31) + this.username.hashCode()) * 31) + this.displayName.hashCode()) * 31) + Long.hashCode(this.dateline);
        }

        @Override
        @NotNull
        public String toString() {
            String str = this.userId;
            String str2 = this.username;
            String str3 = this.displayName;
            return "LastEditedResponse(userId=" + str + ", username=" + str2 + ", displayName=" + str3 + ", dateline=" + this.dateline + ")";
        }
    }

    /**
     * All three fields are nullable, so an empty vote_info object produces an instance whose
     * fields are all null.
     */
    public static final class VoteInfoResponse {

        @Expose
        @SerializedName(value = "voters")
        @Nullable
        private List<UserResponse> voters;

        @Expose
        @SerializedName(value = "total_vote")
        @Nullable
        private Long totalVote;

        @Expose
        @SerializedName(value = "vote")
        @Nullable
        private Integer vote;

        @Nullable
        public final Long getTotalVote() {
            return this.totalVote;
        }

        @Nullable
        public final Integer getVote() {
            return this.vote;
        }

        @Nullable
        public final List<UserResponse> getVoters() {
            return this.voters;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VoteInfoResponse)) {
                return false;
            }
            VoteInfoResponse voteInfoResponse = (VoteInfoResponse) obj;
            return Intrinsics.areEqual(this.voters, voteInfoResponse.voters) && Intrinsics.areEqual(this.totalVote, voteInfoResponse.totalVote) && Intrinsics.areEqual(this.vote, voteInfoResponse.vote);
        }

        @Override
        public int hashCode() {
            List<UserResponse> list = this.voters;
            // With all three fields null the result is 0, and a null list hashes the same as an
            // empty list only if the list's own hash is 0, which Java's empty-list hash is (it is
            // 1).
            int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
            Long l = this.totalVote;
            int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
            Integer num = this.vote;
            return iHashCode2 + (num != null ? num.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            List<UserResponse> list = this.voters;
            Long l = this.totalVote;
            Integer num = this.vote;
            return "VoteInfoResponse(voters=" + list + ", totalVote=" + l + ", vote=" + num + ")";
        }
    }

    /**
     * Holds the same post body in several renderings, of which only plain is nullable.
     */
    public static final class ContentResponse {

        @Expose
        @SerializedName(value = "bbcode")
        @NotNull
        private String bbcode;

        @Expose
        @SerializedName(value = "plain")
        @Nullable
        private String plain;

        @Expose
        @SerializedName(value = "html")
        @NotNull
        private String html;

        @Expose
        @SerializedName(value = "bbcode_without_quote")
        @NotNull
        private String bbcodeWithoutQuote;

        @NotNull
        public final String getBbcode() {
            return this.bbcode;
        }

        @NotNull
        public final String getBbcodeWithoutQuote() {
            return this.bbcodeWithoutQuote;
        }

        @NotNull
        public final String getHtml() {
            return this.html;
        }

        @Nullable
        public final String getPlain() {
            return this.plain;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentResponse)) {
                return false;
            }
            ContentResponse contentResponse = (ContentResponse) obj;
            return Intrinsics.areEqual(this.bbcode, contentResponse.bbcode) && Intrinsics.areEqual(this.plain, contentResponse.plain) && Intrinsics.areEqual(this.html, contentResponse.html) && Intrinsics.areEqual(this.bbcodeWithoutQuote, contentResponse.bbcodeWithoutQuote);
        }

        @Override
        public int hashCode() {
            // bbcode, html and bbcodeWithoutQuote are hashed directly and must be non-null; a null
            // plain contributes 0 before the next multiply.
            int iHashCode = this.bbcode.hashCode() * 31;
            String str = this.plain;
            return ((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + this.html.hashCode()) * 31) + this.bbcodeWithoutQuote.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // toString prints every rendering in full, so its output grows with the length of the
            // post.
            String str = this.bbcode;
            String str2 = this.plain;
            String str3 = this.html;
            return "ContentResponse(bbcode=" + str + ", plain=" + str2 + ", html=" + str3 + ", bbcodeWithoutQuote=" + this.bbcodeWithoutQuote + ")";
        }
    }
}
