/*
 * Immutable record that pairs a thread id and a dateline with the ForumThread they refer to. Gson
 * serializes it under the short keys a, b and c, and equality is value-based over all three
 * fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribedThread {
    @Expose
    @SerializedName("a")
    @NotNull
    private final String threadId;
    @Expose
    @SerializedName("b")
    private final long dateline;
    @Expose
    @SerializedName("c")
    @NotNull
    private final ForumThread thread;

    /**
     * A null id or thread makes Intrinsics throw before any field is set. dateline is a primitive,
     * so any long is accepted, including 0 or a negative value.
     */
    public SubscribedThread(@NotNull String id, long dateline, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.threadId = id;
        this.dateline = dateline;
        this.thread = thread;
    }

    public final long getDateline() {
        return this.dateline;
    }

    @NotNull
    public final ForumThread getThread() {
        return this.thread;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscribedThread)) {
            return false;
        }
        SubscribedThread subscribedThread = (SubscribedThread) obj;
        if (!Intrinsics.areEqual(this.threadId, subscribedThread.threadId) || this.dateline != subscribedThread.dateline || !Intrinsics.areEqual(this.thread, subscribedThread.thread)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes threadId, dateline and thread in that order with factor 31. For example, id hash
        // 2, dateline 3 and thread hash 4 give (2*31+3)*31+4 = 2019.
        return (((this.threadId.hashCode() * 31) + Long.hashCode(this.dateline)) * 31) + this.thread.hashCode();
    }

    @NotNull
    public String toString() {
        return "SubscribedThread(id=" + this.threadId + ", dateline=" + this.dateline + ", thread=" + this.thread + ")";
    }
}
