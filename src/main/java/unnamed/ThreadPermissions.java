/*
 * Holds four sets of strings mapped by Gson from the JSON keys in @SerializedName. Instances come
 * from Builder, which starts every set empty. The getters hand out copies, so callers cannot
 * change the stored sets. equals and hashCode compare all four sets by content.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class ThreadPermissions {

    @Expose
    @SerializedName("can_not_view_category")
    private Set<String> canNotViewCategory;
    @Expose
    @SerializedName("can_not_view_thread")
    private Set<String> canNotViewThread;
    @Expose
    @SerializedName("can_not_create_thread")
    private Set<String> canNotCreateThread;
    @Expose
    @SerializedName("can_not_reply_thread")
    private Set<String> canNotReplyThread;

    /**
     * Stores the builder's set references themselves, not copies, so the built object and the
     * builder point at the same four sets.
     */
    public ThreadPermissions(Builder builder) {
        canNotViewCategory = builder.canNotViewCategory;
        canNotViewThread = builder.canNotViewThread;
        canNotCreateThread = builder.canNotCreateThread;
        canNotReplyThread = builder.canNotReplyThread;
    }

    public Set<String> getCanNotCreateThread() {
        // Copies into a new HashSet so the caller's changes do not reach this object; a null field
        // makes the copy throw NullPointerException.
        return new HashSet<>(canNotCreateThread);
    }

    public Set<String> getCanNotReplyThread() {
        return new HashSet<>(canNotReplyThread);
    }

    public Set<String> getCanNotViewCategory() {
        return new HashSet<>(canNotViewCategory);
    }

    public Set<String> getCanNotViewThread() {
        return new HashSet<>(canNotViewThread);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThreadPermissions that = (ThreadPermissions) o;

        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Set.equals, which
        // ignores element order.
        if (!Intrinsics.areEqual(canNotViewCategory, that.canNotViewCategory)) return false;
        if (!Intrinsics.areEqual(canNotViewThread, that.canNotViewThread)) return false;
        if (!Intrinsics.areEqual(canNotCreateThread, that.canNotCreateThread)) return false;
        return Intrinsics.areEqual(canNotReplyThread, that.canNotReplyThread);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects hash alike; null counts as 0, and
        // with all four sets empty each term is 0, giving 0.
        int result = canNotViewCategory != null ? canNotViewCategory.hashCode() : 0;
        result = 31 * result + (canNotViewThread != null ? canNotViewThread.hashCode() : 0);
        result = 31 * result + (canNotCreateThread != null ? canNotCreateThread.hashCode() : 0);
        result = 31 * result + (canNotReplyThread != null ? canNotReplyThread.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private Set<String> canNotViewCategory;
        private Set<String> canNotViewThread;
        private Set<String> canNotCreateThread;
        private Set<String> canNotReplyThread;

        /**
         * All four sets start empty, so build() with no changes yields a ThreadPermissions whose
         * getters return empty sets, not throw.
         */
        public Builder() {
            this.canNotViewCategory = new HashSet<>();
            this.canNotViewThread = new HashSet<>();
            this.canNotCreateThread = new HashSet<>();
            this.canNotReplyThread = new HashSet<>();
        }

        public ThreadPermissions build() {
            return new ThreadPermissions(this);
        }
    }
}
