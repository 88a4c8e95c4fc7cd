/*
 * Holds one forum thread as a SectionItem whose fields Gson reads and writes under short keys. A
 * Thread is made by chaining with* calls on an AbstractBuilder subclass such as Builder and then
 * calling build(), which hands the builder to the protected constructor. That constructor copies
 * each value out through the builder's static accessors. After building, only the subscribed flag
 * and the category can change, through the two setters. The meta image and search tag lists are
 * passed by reference, so a builder reused after build() changes the lists of threads it already
 * built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Thread implements SectionItem {

    /**
     * Concrete builder whose type parameter is itself, so each chained with* call returns a
     * Builder. The thread id is required here and nothing can change it later.
     */
    public static final class Builder extends AbstractBuilder<Builder> {
        public Builder(@NonNull final String id) {
            super(id);
        }
    }

    /**
     * Gson keys run from a to z, then a1 to a6. Changing a key changes the JSON name, so data
     * written under the old key is no longer read into this field.
     */
    @SerializedName("a")
    private String mId;
    @SerializedName("b")
    private String mTitle;
    @SerializedName("c")
    private long mCreatedDate;
    @SerializedName("d")
    private long mViews;
    @SerializedName("e")
    private long mReplies;
    @SerializedName("f")
    private int mType;
    @SerializedName("g")
    private Post mFirstPost;
    @SerializedName("h")
    private Post mLastPost;
    @SerializedName("i")
    private boolean mIsSticky;
    @SerializedName("j")
    private String mShortUrl;
    @SerializedName("k")
    private boolean mIsOpen;
    @SerializedName("l")
    private Category mCategory;
    @SerializedName("m")
    private long mVoteNum;
    @SerializedName("n")
    private long mVoteTotal;
    @SerializedName("o")
    private List<Image> mMetaImages;
    @SerializedName("p")
    private long mSharedCount;
    @SerializedName("q")
    private boolean mIsSubscribed;
    @SerializedName("r")
    private boolean mIsVoted;
    @SerializedName("s")
    private List<String> mSearchTags;
    @SerializedName("t")
    private String mChannelId;
    @SerializedName("u")
    private String mChannelName;
    @SerializedName("v")
    private boolean mIsDeleted;
    @SerializedName("w")
    private boolean mIsUnapproved;
    @SerializedName("x")
    private boolean mIsSpam;
    @SerializedName("y")
    private User mDeletedBy;
    @SerializedName("z")
    private String mDeletedReason;
    @SerializedName("a1")
    private ImageGalleryModel mMediaImage;
    @SerializedName("a2")
    private MediaVideo mMediaVideo;
    @SerializedName("a3")
    private EventInfo mEvent;
    @SerializedName("a4")
    private boolean mIsCensored;
    @SerializedName("a5")
    private CommunityLiveChat mLiveChat;

    /**
     * The hot thread flag is left out of equals, hashCode and toString, so two threads that differ
     * only here compare equal.
     */
    @SerializedName("a6")
    private boolean mIsHotThread;

    /**
     * Set to THREAD for every built instance and returned by getSectionItemType; Gson writes it
     * under section_item_type beside the short keys.
     */
    @SerializedName("section_item_type")
    private final SectionItemType mItemType = SectionItemType.THREAD;

    /**
     * Self-typed base builder: T is the concrete subclass, so the unchecked (T) this casts in the
     * with* methods return the caller's own builder type and chains keep subclass methods. Before
     * any with* call the defaults are an empty title, open, not sticky, empty image and tag lists,
     * zero counts and null references.
     */
    public static abstract class AbstractBuilder<T extends AbstractBuilder<T>> {
        @NonNull
        private final String mId;
        /**
         * Starts as an empty string, not null, so a thread built without withTitle has the title
         * "".
         */
        @NonNull
        private String mTitle = "";
        private Post mFirstPost;
        private long mCreatedDate;
        private long mViews;
        private long mReplies;
        private int mType;
        private Post mLastPost;
        private boolean mIsSticky = false;
        private String mShortUrl;
        private boolean mIsOpen = true;
        private Category mCategory;
        private long mVoteNum;
        private long mVoteTotal;
        private List<Image> mMetaImages;
        private long mSharedCount;
        private boolean mIsSubscribed;
        private boolean mIsVoted;
        /**
         * Created once with the builder; withSearchTags refills this same instance, and the built
         * Thread keeps it too.
         */
        private final List<String> mSearchTags = new ArrayList<>();
        private String mChannelId;
        private String mChannelName;
        private boolean mIsDeleted;
        private boolean mIsUnapproved;
        private boolean mIsSpam;
        private User mDeletedBy;
        private String mDeletedReason;
        private boolean mIsCensored;
        private ImageGalleryModel mMediaImage;
        private MediaVideo mMediaVideo;
        private EventInfo mEvent;
        private CommunityLiveChat mLiveChat;
        private boolean mIsHotThread;

        /**
         * These static accessors take a raw AbstractBuilder, so the Thread constructor can read
         * private builder state whatever the type argument. Each returns the stored value
         * unchanged.
         */
        static long createdDateOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mCreatedDate;
        }

        static String channelIdOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mChannelId;
        }

        static String channelNameOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mChannelName;
        }

        static long viewsOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mViews;
        }

        static long voteNumOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mVoteNum;
        }

        static long repliesOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mReplies;
        }

        static long voteTotalOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mVoteTotal;
        }

        @Nullable
        static Category categoryOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mCategory;
        }

        @Nullable
        static ImageGalleryModel mediaImageOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mMediaImage;
        }

        @Nullable
        static MediaVideo mediaVideoOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mMediaVideo;
        }

        static String titleOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mTitle;
        }

        static boolean isOpenOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsOpen;
        }

        static boolean isSubscribedOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsSubscribed;
        }

        static boolean isStickyOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsSticky;
        }

        static boolean isUnapprovedOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsUnapproved;
        }

        static boolean isDeletedOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsDeleted;
        }

        static boolean isCensoredOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsCensored;
        }

        static boolean isSpamOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsSpam;
        }

        static boolean isVotedOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsVoted;
        }

        static boolean isHotThreadOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mIsHotThread;
        }

        static long sharedCountOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mSharedCount;
        }

        /**
         * Raw List return, which the constructor assigns to a List<Image> field without copying.
         * It is never null, because the builder constructor creates the list and withMetaImages
         * only clears and refills it.
         */
        @NonNull
        static List metaImagesOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mMetaImages;
        }

        @NonNull
        static String threadIdOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mId;
        }

        @Nullable
        static String shortUrlOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mShortUrl;
        }

        static int threadTypeOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mType;
        }

        /**
         * Never null for the same reason: the field is final and withSearchTags only refills it.
         */
        @NonNull
        static List searchTagsOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mSearchTags;
        }

        @Nullable
        static CommunityLiveChat liveChatOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mLiveChat;
        }

        @Nullable
        static Post firstPostOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mFirstPost;
        }

        @Nullable
        static Post lastPostOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mLastPost;
        }

        @Nullable
        static User deletedByOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mDeletedBy;
        }

        @Nullable
        static String deletedReasonOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mDeletedReason;
        }

        @Nullable
        static EventInfo eventOf(@NonNull final Thread.AbstractBuilder builder) {
            return builder.mEvent;
        }

        /**
         * Creates the meta image list here; the search tag list is created at its declaration, so
         * both exist before any with* call.
         */
        protected AbstractBuilder(@NonNull final String id) {
            mId = id;
            mMetaImages = new ArrayList<>();
        }

        /**
         * Each call makes a new Thread, and every thread built from one builder shares that
         * builder's two lists. Reassigning other builder fields later does not reach threads
         * already built.
         */
        public Thread build() {
            return new Thread(this);
        }

        public T withCategory(Category category) {
            this.mCategory = category;
            return (T) this;
        }

        public T withChannelId(String channelId) {
            this.mChannelId = channelId;
            return (T) this;
        }

        public T withChannelName(String channelName) {
            this.mChannelName = channelName;
            return (T) this;
        }

        public T withCreatedDate(long createdDate) {
            this.mCreatedDate = createdDate;
            return (T) this;
        }

        /**
         * Numeric flag form: any nonzero value counts as true, so withDeleted(1), withDeleted(2)
         * and withDeleted(-1) all set deleted, and only 0 clears it. The int overloads of
         * withOpen, withSpam, withSticky and withUnapproved follow the same rule.
         */
        public T withDeleted(int deleted) {
            this.mIsDeleted = (deleted != 0);
            return (T) this;
        }

        public T withDeleted(boolean deleted) {
            this.mIsDeleted = deleted;
            return (T) this;
        }

        public T withDeletedBy(User deletedBy) {
            this.mDeletedBy = deletedBy;
            return (T) this;
        }

        public T withDeletedReason(String deletedReason) {
            this.mDeletedReason = deletedReason;
            return (T) this;
        }

        public T withEvent(EventInfo event) {
            this.mEvent = event;
            return (T) this;
        }

        public T withFirstPost(Post firstPost) {
            this.mFirstPost = firstPost;
            return (T) this;
        }

        public T withIsCensored(boolean isCensored) {
            this.mIsCensored = isCensored;
            return (T) this;
        }

        public T withLastPost(Post lastPost) {
            this.mLastPost = lastPost;
            return (T) this;
        }

        public T withLiveChat(CommunityLiveChat liveChat) {
            this.mLiveChat = liveChat;
            return (T) this;
        }

        /**
         * The media image and the media video are stored independently, and this builder lets both
         * be set on one thread.
         */
        public T withMediaImage(ImageGalleryModel mediaImage) {
            this.mMediaImage = mediaImage;
            return (T) this;
        }

        public T withMediaVideo(MediaVideo mediaVideo) {
            this.mMediaVideo = mediaVideo;
            return (T) this;
        }

        /**
         * Replaces the contents, not the list: it clears the list and then copies the given
         * elements in order, keeping duplicates. A null argument leaves the list empty, never
         * null; for example, withMetaImages(a) followed by withMetaImages(null) ends with an empty
         * list.
         */
        public T withMetaImages(Collection<Image> metaImages) {
            this.mMetaImages.clear();

            if (metaImages != null) {
                this.mMetaImages.addAll(metaImages);
            }

            return (T) this;
        }

        public T withOpen(int open) {
            this.mIsOpen = (open != 0);
            return (T) this;
        }

        public T withOpen(boolean open) {
            this.mIsOpen = open;
            return (T) this;
        }

        public T withReplies(long replies) {
            this.mReplies = replies;
            return (T) this;
        }

        /**
         * Same replace-in-place rule as withMetaImages: a null collection leaves the tags empty,
         * and duplicates are kept as given.
         */
        public T withSearchTags(Collection<String> searchTags) {
            mSearchTags.clear();

            if (searchTags != null) {
                mSearchTags.addAll(searchTags);
            }

            return (T) this;
        }

        public T withSharedCount(long sharedCount) {
            this.mSharedCount = sharedCount;
            return (T) this;
        }

        public T withShortUrl(String shortUrl) {
            this.mShortUrl = shortUrl;
            return (T) this;
        }

        public T withSpam(int isSpam) {
            this.mIsSpam = (isSpam != 0);
            return (T) this;
        }

        public T withSpam(boolean isSpam) {
            this.mIsSpam = isSpam;
            return (T) this;
        }

        public T withSticky(int isSticky) {
            this.mIsSticky = (isSticky != 0);
            return (T) this;
        }

        public T withSticky(boolean isSticky) {
            this.mIsSticky = isSticky;
            return (T) this;
        }

        /**
         * Stores the title as given; a null argument replaces the empty-string default.
         */
        public T withTitle(String title) {
            this.mTitle = title;
            return (T) this;
        }

        public T withThreadType(int type) {
            this.mType = type;
            return (T) this;
        }

        public T withUnapproved(int unapproved) {
            this.mIsUnapproved = (unapproved != 0);
            return (T) this;
        }

        public T withUnapproved(boolean unapproved) {
            this.mIsUnapproved = unapproved;
            return (T) this;
        }

        public T withViews(long views) {
            this.mViews = views;
            return (T) this;
        }

        public T withVoteNum(long voteNum) {
            this.mVoteNum = voteNum;
            return (T) this;
        }

        public T withVoteTotal(long voteTotal) {
            this.mVoteTotal = voteTotal;
            return (T) this;
        }

        public T withSubscribed(boolean subscribed) {
            this.mIsSubscribed = subscribed;
            return (T) this;
        }

        public T withVoted(boolean voted) {
            this.mIsVoted = voted;
            return (T) this;
        }

        public T withHotThread(boolean hotThread) {
            this.mIsHotThread = hotThread;
            return (T) this;
        }

        /**
         * Returns this builder typed as AbstractBuilder<T> rather than T; with* calls chained on
         * the result still return T.
         */
        public AbstractBuilder<T> self() {
            return this;
        }
    }

    /**
     * Protected, so it is reached through build() or a subclass. It copies each builder value in
     * turn; later reassignments on the builder do not affect this thread, but the two lists stay
     * the builder's own instances.
     */
    protected Thread(@NonNull final Thread.AbstractBuilder builder) {
        mId = Thread.AbstractBuilder.threadIdOf(builder);
        mTitle = Thread.AbstractBuilder.titleOf(builder);
        mCreatedDate = Thread.AbstractBuilder.createdDateOf(builder);
        mViews = Thread.AbstractBuilder.viewsOf(builder);
        mReplies = Thread.AbstractBuilder.repliesOf(builder);
        mType = Thread.AbstractBuilder.threadTypeOf(builder);
        mFirstPost = Thread.AbstractBuilder.firstPostOf(builder);
        mLastPost = Thread.AbstractBuilder.lastPostOf(builder);
        mIsSticky = Thread.AbstractBuilder.isStickyOf(builder);
        mShortUrl = Thread.AbstractBuilder.shortUrlOf(builder);
        mIsOpen = Thread.AbstractBuilder.isOpenOf(builder);
        mCategory = Thread.AbstractBuilder.categoryOf(builder);
        mVoteNum = Thread.AbstractBuilder.voteNumOf(builder);
        mVoteTotal = Thread.AbstractBuilder.voteTotalOf(builder);
        // Takes the builder's list itself, not a copy, through the raw-typed accessor; the search
        // tags a few lines below are shared the same way.
        mMetaImages = Thread.AbstractBuilder.metaImagesOf(builder);
        mSharedCount = Thread.AbstractBuilder.sharedCountOf(builder);
        mIsSubscribed = Thread.AbstractBuilder.isSubscribedOf(builder);
        mIsVoted = Thread.AbstractBuilder.isVotedOf(builder);
        mIsHotThread = Thread.AbstractBuilder.isHotThreadOf(builder);
        mSearchTags = Thread.AbstractBuilder.searchTagsOf(builder);
        mChannelId = Thread.AbstractBuilder.channelIdOf(builder);
        mChannelName = Thread.AbstractBuilder.channelNameOf(builder);
        mIsDeleted = Thread.AbstractBuilder.isDeletedOf(builder);
        mIsUnapproved = Thread.AbstractBuilder.isUnapprovedOf(builder);
        mIsSpam = Thread.AbstractBuilder.isSpamOf(builder);
        mDeletedBy = Thread.AbstractBuilder.deletedByOf(builder);
        mDeletedReason = Thread.AbstractBuilder.deletedReasonOf(builder);
        mMediaImage = Thread.AbstractBuilder.mediaImageOf(builder);
        mMediaVideo = Thread.AbstractBuilder.mediaVideoOf(builder);
        mEvent = Thread.AbstractBuilder.eventOf(builder);
        mIsCensored = Thread.AbstractBuilder.isCensoredOf(builder);
        mLiveChat = Thread.AbstractBuilder.liveChatOf(builder);
    }

    /**
     * The id is fixed when the builder is constructed, and Thread has no setter for it.
     */
    @NonNull
    public String getThreadId() {
        return mId;
    }

    /**
     * No author field is stored. The result is the first post's poster, or null when no first post
     * was set.
     */
    public User getAuthor() {
        final Post firstPost = getFirstPost();
        return firstPost != null ? firstPost.getPoster() : null;
    }

    public EventInfo getEvent() {
        return mEvent;
    }

    public long getReplies() {
        return mReplies;
    }

    public Post getFirstPost() {
        return mFirstPost;
    }

    public Post getLastPost() {
        return mLastPost;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getChannelId() {
        return mChannelId;
    }

    public String getChannelName() {
        return mChannelName;
    }

    public String getShortUrl() {
        return mShortUrl;
    }

    public Category getCategory() {
        return mCategory;
    }

    /**
     * Returns the list shared with the builder, not a copy; changing it also changes what equals
     * and hashCode see.
     */
    public List<Image> getMetaImages() {
        return mMetaImages;
    }

    public ImageGalleryModel getMediaImage() {
        return mMediaImage;
    }

    public MediaVideo getMediaVideo() {
        return mMediaVideo;
    }

    public long getViews() {
        return mViews;
    }

    public CommunityLiveChat getLiveChat() {
        return mLiveChat;
    }

    /**
     * True unless withOpen was given false or 0, because the builder starts with the thread open.
     */
    public boolean isOpen() {
        return mIsOpen;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public boolean isCensored() {
        return mIsCensored;
    }

    public boolean isSpam() {
        return mIsSpam;
    }

    public boolean isSticky() {
        return mIsSticky;
    }

    /**
     * Returns the raw int passed to withThreadType; nothing here checks or maps its value.
     */
    public int getThreadType() {
        return mType;
    }

    /**
     * Returns the long given to withCreatedDate unchanged, or 0 when it was never set.
     */
    public long getCreatedDate() {
        return mCreatedDate;
    }

    public User getDeletedBy() {
        return mDeletedBy;
    }

    public String getDeletedReason() {
        return mDeletedReason;
    }

    /**
     * Meets the SectionItem contract by returning the item type field.
     */
    @Override
    public SectionItemType getSectionItemType() {
        return mItemType;
    }

    /**
     * Prints every data field except the hot thread flag; nested objects print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "Thread{" +
                "mId='" + mId + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mCreatedDate=" + mCreatedDate +
                ", mViews=" + mViews +
                ", mReplies=" + mReplies +
                ", mType=" + mType +
                ", mFirstPost=" + mFirstPost +
                ", mLastPost=" + mLastPost +
                ", mIsSticky=" + mIsSticky +
                ", mShortUrl='" + mShortUrl + '\'' +
                ", mIsOpen=" + mIsOpen +
                ", mCategory=" + mCategory +
                ", mVoteNum=" + mVoteNum +
                ", mVoteTotal=" + mVoteTotal +
                ", mMetaImages=" + mMetaImages +
                ", mSharedCount=" + mSharedCount +
                ", mIsSubscribed=" + mIsSubscribed +
                ", mIsVoted=" + mIsVoted +
                ", mSearchTags=" + mSearchTags +
                ", mChannelId=" + mChannelId +
                ", mChannelName=" + mChannelName +
                ", mIsDeleted=" + mIsDeleted +
                ", mIsUnapproved=" + mIsUnapproved +
                ", mIsSpam=" + mIsSpam +
                ", mDeletedBy=" + mDeletedBy +
                ", mDeletedReason=" + mDeletedReason +
                ", mMediaImage=" + mMediaImage +
                ", mMediaVideo=" + mMediaVideo +
                ", mEvent=" + mEvent +
                ", mIsCensored=" + mIsCensored +
                ", mLiveChat=" + mLiveChat +
                '}';
    }

    /**
     * Requires an exact class match, so an instance of a subclass never equals a plain Thread,
     * even with identical fields. Primitive fields are compared first as cheap checks and
     * references after them with Objects.equals, where two nulls count as equal. Lists match only
     * when they hold the same elements in the same order.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Thread thread = (Thread) o;

        if (mCreatedDate != thread.mCreatedDate) {
            return false;
        }
        if (mViews != thread.mViews) {
            return false;
        }
        if (mReplies != thread.mReplies) {
            return false;
        }
        if (mType != thread.mType) {
            return false;
        }
        if (mIsSticky != thread.mIsSticky) {
            return false;
        }
        if (mIsOpen != thread.mIsOpen) {
            return false;
        }
        if (mIsDeleted != thread.mIsDeleted) {
            return false;
        }
        if (mIsUnapproved != thread.mIsUnapproved) {
            return false;
        }
        if (mIsSpam != thread.mIsSpam) {
            return false;
        }
        if (mVoteNum != thread.mVoteNum) {
            return false;
        }
        if (mVoteTotal != thread.mVoteTotal) {
            return false;
        }
        if (mSharedCount != thread.mSharedCount) {
            return false;
        }
        if (mIsSubscribed != thread.mIsSubscribed) {
            return false;
        }
        if (mIsVoted != thread.mIsVoted) {
            return false;
        }
        // Id and title are compared like every other field, so two threads with the same id but
        // different view counts are not equal.
        if (!Objects.equals(mId, thread.mId)) {
            return false;
        }
        if (!Objects.equals(mTitle, thread.mTitle)) {
            return false;
        }
        if (!Objects.equals(mFirstPost, thread.mFirstPost)) {
            return false;
        }
        if (!Objects.equals(mLastPost, thread.mLastPost)) {
            return false;
        }
        if (!Objects.equals(mShortUrl, thread.mShortUrl)) {
            return false;
        }
        if (!Objects.equals(mCategory, thread.mCategory)) {
            return false;
        }
        if (!Objects.equals(mMetaImages, thread.mMetaImages)) {
            return false;
        }
        if (!Objects.equals(mSearchTags, thread.mSearchTags)) {
            return false;
        }
        if (!Objects.equals(mChannelId, thread.mChannelId)) {
            return false;
        }
        if (!Objects.equals(mChannelName, thread.mChannelName)) {
            return false;
        }
        if (!Objects.equals(mDeletedBy, thread.mDeletedBy)) {
            return false;
        }
        if (!Objects.equals(mDeletedReason, thread.mDeletedReason)) {
            return false;
        }
        if (!Objects.equals(mMediaImage, thread.mMediaImage)) {
            return false;
        }
        if (!Objects.equals(mMediaVideo, thread.mMediaVideo)) {
            return false;
        }
        if (mIsCensored != thread.mIsCensored) {
            return false;
        }
        if (!Objects.equals(mLiveChat, thread.mLiveChat)) {
            return false;
        }
        return Objects.equals(mEvent, thread.mEvent);

    }

    /**
     * Combines the same fields that equals compares, using 0 for null references and 1 or 0 for
     * flags. At each step it multiplies the running result by 31 and adds the next field's hash.
     * Field order matters: swapping two lines changes the resulting value.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mTitle != null ? mTitle.hashCode() : 0);
        // Folds the 64-bit value into 32 bits by XORing its high half into its low half. For
        // example, 4294967297 (2^32 + 1) shifted right by 32 gives 1, the XOR gives 4294967296,
        // and the int cast keeps the low 32 bits, 0.
        result = 31 * result + (int) (mCreatedDate ^ (mCreatedDate >>> 32));
        result = 31 * result + (int) (mViews ^ (mViews >>> 32));
        result = 31 * result + (int) (mReplies ^ (mReplies >>> 32));
        result = 31 * result + mType;
        result = 31 * result + (mFirstPost != null ? mFirstPost.hashCode() : 0);
        result = 31 * result + (mLastPost != null ? mLastPost.hashCode() : 0);
        result = 31 * result + (mIsSticky ? 1 : 0);
        result = 31 * result + (mShortUrl != null ? mShortUrl.hashCode() : 0);
        result = 31 * result + (mIsOpen ? 1 : 0);
        result = 31 * result + (mCategory != null ? mCategory.hashCode() : 0);
        result = 31 * result + (int) (mVoteNum ^ (mVoteNum >>> 32));
        result = 31 * result + (int) (mVoteTotal ^ (mVoteTotal >>> 32));
        result = 31 * result + (mMetaImages != null ? mMetaImages.hashCode() : 0);
        result = 31 * result + (int) (mSharedCount ^ (mSharedCount >>> 32));
        result = 31 * result + (mIsSubscribed ? 1 : 0);
        result = 31 * result + (mIsVoted ? 1 : 0);
        result = 31 * result + (mSearchTags != null ? mSearchTags.hashCode() : 0);
        result = 31 * result + (mChannelId != null ? mChannelId.hashCode() : 0);
        result = 31 * result + (mChannelName != null ? mChannelName.hashCode() : 0);
        result = 31 * result + (mIsDeleted ? 1 : 0);
        result = 31 * result + (mIsUnapproved ? 1 : 0);
        result = 31 * result + (mIsSpam ? 1 : 0);
        result = 31 * result + (mDeletedBy != null ? mDeletedBy.hashCode() : 0);
        result = 31 * result + (mDeletedReason != null ? mDeletedReason.hashCode() : 0);
        result = 31 * result + (mMediaImage != null ? mMediaImage.hashCode() : 0);
        result = 31 * result + (mMediaVideo != null ? mMediaVideo.hashCode() : 0);
        result = 31 * result + (mEvent != null ? mEvent.hashCode() : 0);
        result = 31 * result + (mIsCensored ? 1 : 0);
        result = 31 * result + (mLiveChat != null ? mLiveChat.hashCode() : 0);
        return result;
    }

    /**
     * Changes a field that equals and hashCode use, so a Thread held in a hash-based set or as a
     * map key should be removed before this call and re-added after it.
     */
    public void setSubscribed(final boolean isSubscribed) {
        this.mIsSubscribed = isSubscribed;
    }

    public boolean isSubscribed() {
        return mIsSubscribed;
    }

    public boolean isUnapproved() {
        return mIsUnapproved;
    }

    public boolean isHotThread() {
        return mIsHotThread;
    }

    /**
     * Category also feeds equals and hashCode, so the same hash-collection rule as setSubscribed
     * applies. The parameter is annotated non-null, while the builder's withCategory takes any
     * value.
     */
    public void setCategory(@NonNull final Category category) {
        this.mCategory = category;
    }
}
