/*
 * An immutable value that pairs a timestamp with a ForumThread; equality, hashing and the text
 * form are all built from both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry of the reading history: a thread and when (epoch milliseconds) it was last opened.
 */
public final class ThreadHistory {
    private final long timestamp;
    @NotNull
    private final ForumThread thread;

    /**
     * Only the thread is null-checked, so any long is accepted as the timestamp, including zero or
     * a negative value.
     */
    public ThreadHistory(long timestamp, @NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.timestamp = timestamp;
        this.thread = thread;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @NotNull
    public final ForumThread getThread() {
        return thread;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadHistory)) return false;
        ThreadHistory that = (ThreadHistory) other;
        // Two entries are equal only when both the time and the thread match, so the same thread
        // opened at two different times gives two distinct entries.
        return timestamp == that.timestamp && Intrinsics.areEqual(thread, that.thread);
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with multiplier 31 and uses the same fields as equals, so
        // equal entries always get equal hashes.
        return 31 * Long.hashCode(timestamp) + thread.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ThreadHistory(timestamp=" + timestamp + ", thread=" + thread + ")";
    }
}
