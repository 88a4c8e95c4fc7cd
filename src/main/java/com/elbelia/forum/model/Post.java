/*
 * Holds one forum post, which can come from JSON through Gson's one-letter keys, from code through
 * PostBuilder, or from an Android Parcel. PostBuilder collects values through chained setters, and
 * build() copies all of them into a new Post through the protected builder constructor. The Parcel
 * path writes the fields in a fixed sequence in writeToParcel and reads them back in the same
 * sequence in the Parcel constructor, which CREATOR calls. A post can hold a parentPost, and
 * equality, hashing, printing and parcelling all descend into that chain. After construction, only
 * the vote values, the comment count, the root id and the bataDisabled flag can change.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class Post implements Parcelable {

    @SerializedName("a")
    private String id;
    @SerializedName("b")
    private String rootPostId;
    @SerializedName("c")
    private long createdDate;
    @SerializedName("d")
    private User poster;
    @SerializedName("e")
    private String title;
    @SerializedName("f")
    private Content content;
    @SerializedName("g")
    private String contentPreview;
    @SerializedName("h")
    private int vote;
    @SerializedName("i")
    private long totalVote;
    @SerializedName("j")
    private boolean bataDisabled;
    @SerializedName("k")
    private LastEdited lastEdited;
    @SerializedName("l")
    private User deletedBy;
    @SerializedName("m")
    private int totalComment;
    @SerializedName("n")
    private boolean notificationEnabled;
    @SerializedName("o")
    private boolean moderated;
    /**
     * In JSON this is a list of User. In a Parcel it goes through writeList and comes back from
     * readArrayList, so after unparcelling it is an ArrayList.
     */
    @SerializedName("p")
    private List<User> voters;
    @SerializedName("q")
    private String reason;
    @SerializedName("r")
    private User pinnedBy;
    /**
     * This is a Post nested inside a Post. equals, hashCode, toString and both Parcel methods each
     * recurse into it, so every level of a parent chain adds one nested call.
     */
    @SerializedName("s")
    private Post parentPost;
    @SerializedName("t")
    private int postNumber;

    public Content getContent() {
        return content;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public User getDeletedBy() {
        return deletedBy;
    }

    public String getReason() {
        return reason;
    }

    public String getId() {
        return id;
    }

    public LastEdited getLastEdited() {
        return lastEdited;
    }

    public User getPinnedBy() {return pinnedBy;}

    public int getPostNumber() {return postNumber;}

    public User getPoster() {
        return poster;
    }

    public String getRootPostId() {
        return rootPostId;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public long getTotalVote() {
        return totalVote;
    }

    public int getVote() {
        return vote;
    }

    public boolean isBataDisabled() {
        return bataDisabled;
    }

    /**
     * True exactly when a deleting user is recorded. A post read or built without one keeps
     * deletedBy as null, so this returns false.
     */
    public boolean hasDeletedBy() {
        return (deletedBy != null);
    }

    public boolean isModerated() {
        return moderated;
    }

    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    /**
     * These setters change fields that equals and hashCode both read. A Post must not be changed
     * while it is a key in a hash-based set or map, or it will no longer be found there.
     */
    public void setBataDisabled(boolean bataDisabled) {
        this.bataDisabled = bataDisabled;
    }

    public void setRootPostId(String rootPostId) {
        this.rootPostId = rootPostId;
    }

    public void setTotalComment(int totalComment) {
        this.totalComment = totalComment;
    }

    public void setTotalVote(long totalVote) {
        this.totalVote = totalVote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    @Override
    public boolean equals(Object o) {
        // This check requires the exact same runtime class, so a subclass instance never equals a
        // plain Post, even when every field matches.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Post post = (Post) o;

        // Every field except pinnedBy is compared, so two posts that differ only in who pinned
        // them are equal. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals
        // on the first value.
        if (createdDate != post.createdDate) return false;
        if (!Intrinsics.areEqual(id, post.id)) return false;
        if (!Intrinsics.areEqual(rootPostId, post.rootPostId)) return false;
        if (!Intrinsics.areEqual(poster, post.poster)) return false;
        if (!Intrinsics.areEqual(title, post.title)) return false;
        if (!Intrinsics.areEqual(contentPreview, post.contentPreview)) return false;
        if (vote != post.vote) return false;
        if (totalVote != post.totalVote) return false;
        if (!Intrinsics.areEqual(content, post.content)) return false;
        if (!Intrinsics.areEqual(lastEdited, post.lastEdited)) return false;
        if (!Intrinsics.areEqual(deletedBy, post.deletedBy)) return false;
        if (notificationEnabled != post.notificationEnabled) return false;
        if (totalComment != post.totalComment) return false;
        if (!Intrinsics.areEqual(moderated, post.moderated)) return false;
        if (!Intrinsics.areEqual(voters, post.voters)) return false;
        if (!Intrinsics.areEqual(reason, post.reason)) return false;
        // This comparison recurses through the whole parent chain, one equals call per ancestor.
        if (!Intrinsics.areEqual(parentPost, post.parentPost)) return false;
        if (postNumber != post.postNumber) return false;
        return (bataDisabled == post.bataDisabled);
    }

    @Override
    public int hashCode() {
        // This is the usual fold that multiplies by 31, starting from id; a null field adds 0.
        // pinnedBy is left out here as it is in equals, so equal posts still hash alike.
        int result = (id != null ? id.hashCode() : 0);
        result = 31 * result + (rootPostId != null ? rootPostId.hashCode() : 0);
        // A long is folded into an int by XOR-ing its high and low 32-bit halves. For example,
        // createdDate 0x100000002 gives 1 ^ 2 = 3 in the low bits.
        result = 31 * result + (int) (createdDate ^ (createdDate >>> 32));
        result = 31 * result + (poster != null ? poster.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (contentPreview != null ? contentPreview.hashCode() : 0);
        result = 31 * result + vote;
        result = 31 * result + (int) (totalVote ^ (totalVote >>> 32));
        result = 31 * result + (bataDisabled ? 1 : 0);
        result = 31 * result + (lastEdited != null ? lastEdited.hashCode() : 0);
        result = 31 * result + (deletedBy != null ? deletedBy.hashCode() : 0);
        result = 31 * result + (notificationEnabled ? 1 : 0);
        result = 31 * result + (totalComment ^ (totalComment >>> 32));
        result = 31 * result + (moderated ? 1 : 0);
        result = 31 * result + (voters != null ? voters.hashCode() : 0);
        result = 31 * result + (reason != null ? reason.hashCode() : 0);
        // Hashing a post also hashes each of its ancestors in turn.
        result = 31 * result + (parentPost != null ? parentPost.hashCode() : 0);
        result = 31 * result + postNumber;
        return result;
    }

    @Override
    public String toString() {
        // poster, content, voters and the whole parentPost chain are printed through their own
        // toString, so the text grows with the depth of nesting.
        return "Post{" +
                "mId='" + id + '\'' +
                ", mRootPostId='" + rootPostId + '\'' +
                ", mCreatedDate=" + createdDate +
                ", mPoster=" + poster +
                ", mTitle='" + title + '\'' +
                ", mContent=" + content +
                ", mContentPreview='" + contentPreview + '\'' +
                ", mVote=" + vote +
                ", mTotalVote=" + totalVote +
                ", mIsBataDisabled=" + bataDisabled +
                ", mLastEdited=" + lastEdited +
                ", mDeletedBy=" + deletedBy +
                ", mTotalComment=" + totalComment +
                ", mIsNotificationEnabled=" + notificationEnabled +
                ", mIsModerated=" + moderated +
                ", mVoters=" + voters +
                ", mReason" + reason +
                ", mPinnedBy" + pinnedBy +
                ", mParentPost" + parentPost +
                ", mPostNumber" + postNumber +
                "}";
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format and must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.rootPostId);
        dest.writeLong(this.createdDate);
        // writeParcelable with flags 0 writes either the object's class and data or a null marker.
        // readParcelable in the constructor therefore returns null for a field that was null.
        dest.writeParcelable(this.poster, 0);
        dest.writeString(this.title);
        dest.writeParcelable(this.content, 0);
        dest.writeString(this.contentPreview);
        dest.writeInt(this.vote);
        dest.writeLong(this.totalVote);
        // Booleans travel as the int 1 or 0.
        dest.writeInt(this.bataDisabled ? 1 : 0);
        dest.writeParcelable(this.lastEdited, 0);
        dest.writeParcelable(this.deletedBy, 0);
        dest.writeInt(this.totalComment);
        dest.writeInt(this.notificationEnabled ? 1 : 0);
        dest.writeInt(this.moderated ? 1 : 0);
        // writeList writes each User as a generic value. The constructor must pass User's class
        // loader to readArrayList to rebuild them, and a null list comes back as null.
        dest.writeList(this.voters);
        dest.writeString(this.reason);
        dest.writeParcelable(this.pinnedBy, 0);
        // Writing the parent recurses through this same method for each ancestor.
        dest.writeParcelable(this.parentPost,0);
        dest.writeInt(this.postNumber);
    }

    /**
     * A mismatch with writeToParcel shifts every later read. For example, dropping the readString
     * for title would make the content read begin at the title's bytes.
     */
    protected Post(Parcel in) {
        this.id = in.readString();
        this.rootPostId = in.readString();
        this.createdDate = in.readLong();
        // Each nested Parcelable is rebuilt with its class's loader, which must be able to find
        // that class's CREATOR.
        this.poster = in.readParcelable(User.class.getClassLoader());
        this.title = in.readString();
        this.content = in.readParcelable(Content.class.getClassLoader());
        this.contentPreview = in.readString();
        this.vote = in.readInt();
        this.totalVote = in.readLong();
        // Only the value 1 counts as true, which matches the 1 or 0 written above.
        this.bataDisabled = in.readInt() == 1;
        this.lastEdited = in.readParcelable(LastEdited.class.getClassLoader());
        this.deletedBy = in.readParcelable(User.class.getClassLoader());
        this.totalComment = in.readInt();
        this.notificationEnabled = in.readInt() == 1;
        this.moderated = in.readInt() == 1;
        // The loader lets each User element be recreated. The list that comes back is a new
        // ArrayList, not the sender's instance.
        this.voters = in.readArrayList(User.class.getClassLoader());
        this.reason = in.readString();
        this.pinnedBy = in.readParcelable(User.class.getClassLoader());
        // Reading the parent goes back through CREATOR into this constructor, once per ancestor.
        this.parentPost = in.readParcelable(Post.class.getClassLoader());
        this.postNumber = in.readInt();
    }

    /**
     * Every builder field is copied one to one. For any field never set, the builder's defaults
     * pass through: null, 0 or false.
     */
    protected Post(PostBuilder postBuilder) {
        id = postBuilder.id;
        this.rootPostId = postBuilder.rootPostId;
        this.title = postBuilder.title;
        this.poster = postBuilder.poster;
        this.content = postBuilder.content;
        this.contentPreview = postBuilder.contentPreview;
        this.createdDate = postBuilder.createdDate;
        this.vote = postBuilder.vote;
        this.totalVote = postBuilder.totalVote;
        this.bataDisabled = postBuilder.bataDisabled;
        this.lastEdited = postBuilder.lastEdited;
        this.deletedBy = postBuilder.deletedBy;
        this.totalComment = postBuilder.totalComment;
        this.notificationEnabled = postBuilder.notificationEnabled;
        this.moderated = postBuilder.moderated;
        this.voters = postBuilder.voters;
        this.reason = postBuilder.reason;
        this.pinnedBy = postBuilder.pinnedBy;
        this.parentPost = postBuilder.parentPost;
        this.postNumber = postBuilder.postNumber;
    }

    /**
     * Android looks up this public static CREATOR field by name when it unparcels a Post. It only
     * delegates to the Parcel constructor or allocates an array.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        public Post[] newArray(int size) {
            return new Post[size];
        }
    };

    /**
     * Only id is required, through the constructor. Each setter stores one value and returns the
     * same builder so calls can be chained, and calling a setter again overwrites the earlier
     * value.
     */
    public static class PostBuilder {
        private String id;
        private String rootPostId;
        private String title;
        private User poster;
        private Content content;
        private String contentPreview;
        private long createdDate;
        private int vote;
        private long totalVote;
        /**
         * No setter exists for this field, so every built Post starts with bataDisabled false.
         * Post.setBataDisabled can change it after build().
         */
        private boolean bataDisabled;
        private LastEdited lastEdited;
        private User deletedBy;
        private int totalComment;
        private boolean notificationEnabled;
        private boolean moderated;
        /**
         * The list is stored by reference, and build() passes that reference on. Changes the
         * caller makes to the list later show up in the built Post.
         */
        private List<User> voters;
        private String reason;
        private User pinnedBy;
        private Post parentPost;
        private int postNumber;

        public PostBuilder(String id) {
            this.id = id;
        }

        public PostBuilder setRootPostId(String rootPostId) {
            this.rootPostId = rootPostId;
            return this;
        }

        public PostBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PostBuilder setPoster(User poster) {
            this.poster = poster;
            return this;
        }

        public PostBuilder setContent(Content content) {
            this.content = content;
            return this;
        }

        public PostBuilder setContentPreview(String contentPreview) {
            this.contentPreview = contentPreview;
            return this;
        }

        public PostBuilder setCreatedDate(long createdDate) {
            this.createdDate = createdDate;
            return this;
        }

        public PostBuilder setVote(int vote) {
            this.vote = vote;
            return this;
        }

        public PostBuilder setTotalVote(long totalVote) {
            this.totalVote = totalVote;
            return this;
        }

        public PostBuilder setLastEdited(LastEdited lastEdited) {
            this.lastEdited = lastEdited;
            return this;
        }

        public PostBuilder setDeletedBy(User deletedBy) {
            this.deletedBy = deletedBy;
            return this;
        }

        public PostBuilder setTotalComment(int totalComment) {
            this.totalComment = totalComment;
            return this;
        }

        public PostBuilder setNotificationEnabled(boolean notificationEnabled) {
            this.notificationEnabled = notificationEnabled;
            return this;
        }

        public PostBuilder setModerated(boolean moderated) {
            this.moderated = moderated;
            return this;
        }

        public PostBuilder setVoters(List<User> voters) {
            this.voters = voters;
            return this;
        }

        public PostBuilder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        public PostBuilder setPinnedBy(User pinnedBy) {
            this.pinnedBy = pinnedBy;
            return this;
        }

        public PostBuilder setParentPost(Post parentPost) {
            this.parentPost = parentPost;
            return this;
        }

        public PostBuilder setPostNumber(int postNumber) {
            this.postNumber = postNumber;
            return this;
        }


        /**
         * Each call creates a fresh Post from the builder's current values. One builder can
         * therefore produce several posts, and they share object references such as poster,
         * content and voters.
         */
        public Post build() {
            return new Post(this);
        }
    }
}
