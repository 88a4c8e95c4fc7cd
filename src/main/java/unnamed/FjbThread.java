/*
 * Extends the base thread model with listing data: price, prefix, thumbnail, item condition,
 * location, and its own view, reply, sticky and open values. Objects are built only through the
 * self-typed Builder. Its constructor fixes the thread type to 20, and its setters return the
 * concrete builder type so calls can chain. build passes the builder to the protected constructor,
 * which copies each field across. Gson reads and writes the same fields under the short serialized
 * names, and equals and hashCode combine these fields with the parent's.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.ItemCondition;
import com.elbelia.forum.model.Location;
import com.elbelia.forum.model.Prefix;
import kotlin.jvm.internal.Intrinsics;

public class FjbThread extends Thread {
    @SerializedName("aa")
    private long mPrice;
    @SerializedName("ab")
    private Prefix mPrefix;
    @SerializedName("ac")
    private Image mThumbnail;
    @SerializedName("ad")
    private ItemCondition mCondition;
    @SerializedName("ae")
    private Location mLocation;
    @SerializedName("af")
    private int mViews2;
    @SerializedName("ag")
    private int mReplies2;
    @SerializedName("ah")
    private boolean mSticky2;
    @SerializedName("ai")
    private boolean mOpen2;

    /**
     * T is the concrete builder subtype. Each setter casts this to T unchecked, which holds as
     * long as every subclass declares itself as T, as SimpleBuilder does.
     */
    public static abstract class Builder<T extends Builder<T>> extends Thread.AbstractBuilder<T> {
        private ItemCondition mCondition;
        private Location mLocation;
        private boolean mOpen3;
        private long mPrice;
        private Prefix mPrefix;
        private int mReplies3;
        private boolean mSticky3;
        private Image mThumbnail;
        private int mViews3;

        public Builder(String str) {
            super(str);
            // Runs after the parent constructor, so every builder starts with thread type 20
            // before any setter is called.
            withThreadType(20);
        }

        public T setCondition(ItemCondition itemCondition) {
            this.mCondition = itemCondition;
            return (T) this;
        }

        public T setLocation(Location location) {
            this.mLocation = location;
            return (T) this;
        }

        public T setPrefix(Prefix prefix) {
            this.mPrefix = prefix;
            return (T) this;
        }

        public T setPrice(long j) {
            this.mPrice = j;
            return (T) this;
        }

        public T setOpen(boolean z) {
            this.mOpen3 = z;
            return (T) this;
        }

        public T setViews(int i) {
            this.mViews3 = i;
            return (T) this;
        }

        public T setReplies(int i) {
            this.mReplies3 = i;
            return (T) this;
        }

        public Builder<T> self() {
            return this;
        }

        /**
         * Takes an int and treats any nonzero value as sticky: 0 gives false, while 1 or -1 give
         * true.
         */
        public T setSticky(int i) {
            this.mSticky3 = i != 0;
            return (T) this;
        }

        public T setThumbnail(Image image) {
            this.mThumbnail = image;
            return (T) this;
        }

        @Override
        public FjbThread build() {
            return new FjbThread(this);
        }
    }

    /**
     * Concrete builder for plain FjbThread objects, binding T to itself so setters return
     * SimpleBuilder.
     */
    public static final class SimpleBuilder extends Builder<SimpleBuilder> {
        public SimpleBuilder(String str) {
            super(str);
        }
    }

    /**
     * Builder fields that were never set keep Java defaults here: 0 for numbers, false for flags
     * and null for the objects.
     */
    protected FjbThread(Builder<?> builder) {
        super(builder);
        this.mPrice = builder.mPrice;
        this.mPrefix = builder.mPrefix;
        this.mThumbnail = builder.mThumbnail;
        this.mCondition = builder.mCondition;
        this.mLocation = builder.mLocation;
        this.mViews2 = builder.mViews3;
        this.mReplies2 = builder.mReplies3;
        this.mSticky2 = builder.mSticky3;
        this.mOpen2 = builder.mOpen3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The strict getClass check means a subclass instance never equals a FjbThread, even
        // when the fields match. The parent's fields must match too.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        FjbThread forumThread = (FjbThread) obj;
        if (this.mPrice == forumThread.mPrice && this.mViews2 == forumThread.mViews2 && this.mReplies2 == forumThread.mReplies2 && this.mSticky2 == forumThread.mSticky2 && this.mOpen2 == forumThread.mOpen2 && Intrinsics.areEqual(this.mPrefix, forumThread.mPrefix) && Intrinsics.areEqual(this.mThumbnail, forumThread.mThumbnail) && Intrinsics.areEqual(this.mCondition, forumThread.mCondition) && Intrinsics.areEqual(this.mLocation, forumThread.mLocation)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain starting from the parent hash. The long price is folded by
        // XORing its high and low halves, so 1L<<32 contributes 1, and each null reference
        // contributes 0.
        int hashCode = ((((super.hashCode() * 31) + ((int) (this.mPrice ^ (this.mPrice >>> 32)))) * 31) + (this.mPrefix != null ? this.mPrefix.hashCode() : 0)) * 31;
        int i = 0;
        int hashCode2 = (hashCode + (this.mThumbnail != null ? this.mThumbnail.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.mCondition != null ? this.mCondition.hashCode() : 0)) * 31;
        if (this.mLocation != null) {
            i = this.mLocation.hashCode();
        }
        // Booleans add 1 or 0, so the hash uses the same fields as equals and stays consistent
        // with it.
        return ((((((((hashCode3 + i) * 31) + this.mViews2) * 31) + this.mReplies2) * 31) + (this.mSticky2 ? 1 : 0)) * 31) + (this.mOpen2 ? 1 : 0);
    }

    @Override
    public String toString() {
        // Reads the parent's values through its getters and prints this class's price, prefix,
        // thumbnail, condition and location directly.
        return String.format("FjbThread{mId='%s', mTitle='%s', mCreatedDate=%d, mViews=%d, mReplies=%d, mType=%d, mFirstPost=%s, mLastPost=%s, mSticky=%s, mShortUrl='%s', mOpen=%s, mCategory=%s, mPrice=%d, mPrefix=%s, mThumbnail=%s, mCondition=%s, mLocation=%s'}", getThreadId(), getTitle(), Long.valueOf(getCreatedDate()), Long.valueOf(getViews()), Long.valueOf(getReplies()), Integer.valueOf(getThreadType()), getFirstPost(), getLastPost(), Boolean.valueOf(isSticky()), getShortUrl(), Boolean.valueOf(isOpen()), getCategory(), Long.valueOf(this.mPrice), this.mPrefix, this.mThumbnail, this.mCondition, this.mLocation);
    }
}
