/*
 * Models one post record read by Gson: each private field is filled from the JSON key named in its
 * SerializedName. Expose matters only if the Gson instance excludes fields without it. Every field
 * is a boxed type or a String, so absent keys read back as null rather than 0 or false. There are
 * no setters; values arrive through Gson and most are read through getters. equals and hashCode
 * both walk all fifteen fields in the same order, and toString lists them for logs.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MyPostResponse {

    /**
     * Integer rather than int, so a missing thread_type stays null.
     */
    @Expose
    @SerializedName("thread_type")
    @Nullable
    private Integer threadType;
    @Expose
    @SerializedName("forum_id")
    @Nullable
    private String forumId;
    @Expose
    @SerializedName("forum_title")
    @Nullable
    private String forumTitle;
    @Expose
    @SerializedName("post_id")
    @Nullable
    private String postId;
    @Expose
    @SerializedName("title")
    @Nullable
    private String title;
    /**
     * A boxed Long stored exactly as received; no unit conversion happens here.
     */
    @Expose
    @SerializedName("dateline")
    @Nullable
    private Long dateLine;
    @Expose
    @SerializedName("text")
    @Nullable
    private String text;
    @Expose
    @SerializedName("decoded")
    @Nullable
    private String decoded;
    @Expose
    @SerializedName("pagetext_noquote")
    @Nullable
    private String pageTextNoQuote;
    /**
     * visible, open and sticky are nullable Integers kept exactly as received; this class gives
     * them no meaning.
     */
    @Expose
    @SerializedName("visible")
    @Nullable
    private Integer visible;
    @Expose
    @SerializedName("open")
    @Nullable
    private Integer open;
    @Expose
    @SerializedName("sticky")
    @Nullable
    private Integer sticky;
    @Expose
    @SerializedName("display_name")
    @Nullable
    private String displayName;
    @Expose
    @SerializedName("post_username")
    @Nullable
    private String postUsername;
    /**
     * A String, so equals compares ids by exact text: "7" and "07" differ.
     */
    @Expose
    @SerializedName("post_userid")
    @Nullable
    private String postUserId;

    /**
     * Getters return the stored reference with no default, so callers must handle null.
     */
    @Nullable
    public final String getForumId() {
        return forumId;
    }

    @Nullable
    public final String getForumTitle() {
        return forumTitle;
    }

    @Nullable
    public final Long getDateLine() {
        return dateLine;
    }

    @Nullable
    public final String getDecoded() {
        return decoded;
    }

    @Nullable
    public final String getDisplayName() {
        return displayName;
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise uses equals. It returns false at the first mismatch.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can break
        // symmetry.
        if (!(other instanceof MyPostResponse)) {
            return false;
        }
        MyPostResponse that = (MyPostResponse) other;
        // Fields are checked in declaration order, the same order hashCode uses.
        if (!Intrinsics.areEqual(threadType, that.threadType)) {
            return false;
        }
        if (!Intrinsics.areEqual(forumId, that.forumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(forumTitle, that.forumTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(postId, that.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(dateLine, that.dateLine)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, that.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(decoded, that.decoded)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageTextNoQuote, that.pageTextNoQuote)) {
            return false;
        }
        if (!Intrinsics.areEqual(visible, that.visible)) {
            return false;
        }
        if (!Intrinsics.areEqual(open, that.open)) {
            return false;
        }
        if (!Intrinsics.areEqual(sticky, that.sticky)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(postUsername, that.postUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(postUserId, that.postUserId)) {
            return false;
        }
        // Reached only when all fifteen pairs match.
        return true;
    }

    @Nullable
    public final Integer getOpen() {
        return open;
    }

    @Nullable
    public final String getPageTextNoQuote() {
        return pageTextNoQuote;
    }

    @Nullable
    public final String getPostId() {
        return postId;
    }

    /**
     * Folds the same fifteen fields as equals with multiplier 31, counting null as 0. A record
     * with only threadType = 2 set hashes to 2 * 31^14, wrapped to int. Any field added to equals
     * must be added here too.
     */
    @Override
    public int hashCode() {
        int result = threadType == null ? 0 : threadType.hashCode();
        result = result * 31 + (forumId == null ? 0 : forumId.hashCode());
        result = result * 31 + (forumTitle == null ? 0 : forumTitle.hashCode());
        result = result * 31 + (postId == null ? 0 : postId.hashCode());
        result = result * 31 + (title == null ? 0 : title.hashCode());
        result = result * 31 + (dateLine == null ? 0 : dateLine.hashCode());
        result = result * 31 + (text == null ? 0 : text.hashCode());
        result = result * 31 + (decoded == null ? 0 : decoded.hashCode());
        result = result * 31 + (pageTextNoQuote == null ? 0 : pageTextNoQuote.hashCode());
        result = result * 31 + (visible == null ? 0 : visible.hashCode());
        result = result * 31 + (open == null ? 0 : open.hashCode());
        result = result * 31 + (sticky == null ? 0 : sticky.hashCode());
        result = result * 31 + (displayName == null ? 0 : displayName.hashCode());
        result = result * 31 + (postUsername == null ? 0 : postUsername.hashCode());
        result = result * 31 + (postUserId == null ? 0 : postUserId.hashCode());
        return result;
    }

    @Nullable
    public final String getPostUserId() {
        return postUserId;
    }

    @Nullable
    public final String getPostUsername() {
        return postUsername;
    }

    @Nullable
    public final Integer getSticky() {
        return sticky;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    @Nullable
    public final Integer getThreadType() {
        return threadType;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels forumId as categoryId and forumTitle as categoryName in the output, so logs show
        // those labels rather than the field names. Null fields print as null.
        return "MyPostResponse(threadType=" + threadType + ", categoryId=" + forumId + ", categoryName=" + forumTitle
                + ", postId=" + postId + ", title=" + title + ", dateLine=" + dateLine + ", text=" + text
                + ", decoded=" + decoded + ", pageTextNoQuote=" + pageTextNoQuote + ", visible=" + visible
                + ", open=" + open + ", sticky=" + sticky + ", displayName=" + displayName + ", postUsername="
                + postUsername + ", postUserId=" + postUserId + ")";
    }
}
