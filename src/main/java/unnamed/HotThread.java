/*
 * Holds a thread entry's display data, which Gson maps to JSON, and is built through a generic
 * builder chain. Callers set values on HotThreadBuilderImpl or another self-typed builder
 * subclass. build then copies them, and the ThreadWrapper part via super, into a new HotThread.
 * equals and hashCode cover the superclass state plus user, promoted flag, compact image,
 * entitlement, cta and snippet. toString prints only those six. Title, url, cover image,
 * description and moderation id are stored but take no part in any of the three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;

import java.util.Objects;

public class HotThread extends ThreadWrapper<Thread> {

    /**
     * Gson reads and writes these fields under the short keys aa through ak, not the field names.
     * Renaming a field leaves the JSON unchanged, while changing a key breaks matching with JSON
     * that already uses it.
     */
    @SerializedName("aa")
    private User mUser;
    @SerializedName("ab")
    private boolean mIsPromoted;
    @SerializedName("ac")
    private Image mImageCompact;
    @SerializedName("ad")
    private String mEntitlement;
    @SerializedName("ae")
    private String mCta;
    @SerializedName("af")
    private String mSnippet;
    @SerializedName("ag")
    private String mTitle;
    @SerializedName("ah")
    private String mUrl;
    @SerializedName("ai")
    private Image mCoverImage;
    @SerializedName("aj")
    private String mDescription;
    @SerializedName("ak")
    private String mModerationId;

    /**
     * Copies every builder field as it stands. The builder leaves the user null unless setUser is
     * called.
     */
    protected HotThread(HotThreadBuilder<?> builder) {
        // The superclass copies its own state from the same builder before the fields below are
        // set.
        super(builder);
        mUser = builder.user;
        mIsPromoted = builder.promoted;
        mImageCompact = builder.imageCompact;
        mEntitlement = builder.entitlement;
        mCta = builder.cta;
        mSnippet = builder.snippet;
        mTitle = builder.title;
        mUrl = builder.url;
        mCoverImage = builder.coverImage;
        mDescription = builder.description;
        mModerationId = builder.moderationId;
    }

    /**
     * getClass equality rejects subclass instances in both directions, and super.equals must agree
     * before any own field is compared. Because title, url, cover image, description and
     * moderation id are skipped, two items that differ only in those are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        HotThread that = (HotThread) o;

        if (mIsPromoted != that.mIsPromoted) return false;
        // mUser may be null when a HotThread is built without a user.
        if (!Objects.equals(mUser, that.mUser)) return false;
        if (!Objects.equals(mImageCompact, that.mImageCompact)) return false;
        if (!Objects.equals(mEntitlement, that.mEntitlement)) return false;
        if (!Objects.equals(mCta, that.mCta)) return false;
        return Objects.equals(mSnippet, that.mSnippet);

    }

    public String getCta() {
        return mCta;
    }

    public String getEntitlement() {
        return mEntitlement;
    }

    /**
     * Starts from the superclass hash and folds in each field that equals compares, multiplying by
     * 31 per step. A null field adds 0 and promoted adds 1 or 0. For example, super hash 1, a null
     * user and promoted true give 31*1+0 = 31, then 31*31+1 = 962. Adding a field to equals needs
     * the same field here so that equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mUser != null ? mUser.hashCode() : 0);
        result = 31 * result + (mIsPromoted ? 1 : 0);
        result = 31 * result + (mImageCompact != null ? mImageCompact.hashCode() : 0);
        result = 31 * result + (mEntitlement != null ? mEntitlement.hashCode() : 0);
        result = 31 * result + (mCta != null ? mCta.hashCode() : 0);
        result = 31 * result + (mSnippet != null ? mSnippet.hashCode() : 0);
        return result;
    }

    public Image getImageCompact() {
        return mImageCompact;
    }

    public boolean isPromoted() {
        return mIsPromoted;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public User getUser() {
        return mUser;
    }

    @Override
    public String toString() {
        return "HotThread{" +
                "mUser=" + mUser +
                ", mIsPromoted=" + mIsPromoted +
                ", mImageCompact=" + mImageCompact +
                ", mEntitlement='" + mEntitlement + '\'' +
                ", mCta='" + mCta + '\'' +
                ", mSnippet='" + mSnippet + '\'' +
                '}';
    }

    /**
     * Self-typed builder: T is the concrete builder subclass, so each setter returns T and chained
     * calls keep subclass setters available. The unchecked (T) this cast holds only when a
     * subclass names itself as T, as HotThreadBuilderImpl does.
     */
    public static class HotThreadBuilder<T extends HotThreadBuilder<T>> extends ThreadWrapper.Builder<Thread, T> {

        private User user;
        /**
         * promoted starts false. The other builder fields start null until their setters run.
         */
        private boolean promoted = false;
        private Image imageCompact;
        private String entitlement;
        private String cta;
        private String snippet;
        private String title;
        private String url;
        private Image coverImage;
        private String description;
        private String moderationId;

        /**
         * Each call makes a new HotThread from the builder's current values. Setter calls made
         * afterwards reassign builder fields only, so they leave already built objects unchanged.
         */
        public HotThread build() {
            return new HotThread(this);
        }

        public T setCta(String cta) {
            this.cta = cta;
            return (T) this;
        }

        public T setEntitlement(String entitlement) {
            this.entitlement = entitlement;
            return (T) this;
        }

        public T setImageCompact(Image imageCompact) {
            this.imageCompact = imageCompact;
            return (T) this;
        }

        public T setPromoted(boolean promoted) {
            this.promoted = promoted;
            return (T) this;
        }

        public T setSnippet(String snippet) {
            this.snippet = snippet;
            return (T) this;
        }

        public T setUser(User user) {
            this.user = user;
            return (T) this;
        }

        public T setTitle(String title) {
            this.title = title;
            return (T) this;
        }

        public T setUrl(String url) {
            this.url = url;
            return (T) this;
        }

        public T setCoverImage(Image coverImage) {
            this.coverImage = coverImage;
            return (T) this;
        }

        public T setDescription(String description) {
            this.description = description;
            return (T) this;
        }

        public T setModerationId(String moderationId) {
            this.moderationId = moderationId;
            return (T) this;
        }
    }

    /**
     * Concrete builder that fixes the self-type to itself, so a chain such as new
     * HotThreadBuilderImpl<>().setCta(x).build() needs no further subclass.
     */
    public static class HotThreadBuilderImpl<T extends HotThread> extends HotThreadBuilder<HotThreadBuilderImpl<T>> {

    }
}
