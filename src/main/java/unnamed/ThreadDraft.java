/*
 * Holds one forum thread draft: id, optional title and content, last-updated time, thread type,
 * and a selection flag that is the only mutable field. The primary constructor rejects a null id
 * or threadType, and the mask constructor routes through it, defaulting only isSelected. Equality,
 * hashing and toString cover all six fields, so a draft's equality and hash change whenever
 * setSelected is called.
 */
package unnamed;

import com.elbelia.forum.model.enums.ForumThreadType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreadDraft {
    @NotNull
    private final String id;

    @Nullable
    private final String title;

    @Nullable
    private final String content;

    private final long lastUpdated;

    private boolean isSelected;

    @NotNull
    private final ForumThreadType threadType;

    // Default-argument constructor: bit 16 of the mask means isSelected was omitted
    public ThreadDraft(String id, String title, String content, long lastUpdated, boolean isSelected, ForumThreadType threadType, int mask, DefaultConstructorMarker marker) {
        // Only bit 16 is read, and every other argument is passed on as given, so id and
        // threadType must still be non-null.
        this(id, title, content, lastUpdated, (mask & 16) != 0 ? false : isSelected, threadType);
    }

    public ThreadDraft(@NotNull String id, @Nullable String title, @Nullable String content, long lastUpdated, boolean isSelected, @NotNull ForumThreadType threadType) {
        // Throws before any field is set when id or threadType is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        this.id = id;
        this.title = title;
        this.content = content;
        this.lastUpdated = lastUpdated;
        this.isSelected = isSelected;
        this.threadType = threadType;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    @NotNull
    public final ForumThreadType getThreadType() {
        return this.threadType;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadDraft)) {
            return false;
        }
        ThreadDraft threadDraft = (ThreadDraft) obj;
        // threadType is compared by reference with !=, and isSelected takes part, so changing the
        // selection on one of two otherwise identical drafts makes them unequal.
        if (!Intrinsics.areEqual(this.id, threadDraft.id) || !Intrinsics.areEqual(this.title, threadDraft.title) || !Intrinsics.areEqual(this.content, threadDraft.content) || this.lastUpdated != threadDraft.lastUpdated || this.isSelected != threadDraft.isSelected || this.threadType != threadDraft.threadType) {
            return false;
        }
        return true;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Changes the result of equals and hashCode, so a draft should not be changed while it is a
     * key in a hash-based set or map.
     */
    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String title = this.title;
        int contentHash = 0;
        // A null title or content adds 0. For example, with title null the running value is
        // id.hashCode() * 31 * 31 before content is added.
        int result = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String content = this.content;
        if (content != null) {
            contentHash = content.hashCode();
        }
        return ((((((result + contentHash) * 31) + Long.hashCode(this.lastUpdated)) * 31) + Boolean.hashCode(this.isSelected)) * 31) + this.threadType.hashCode();
    }

    @NotNull
    public String toString() {
        // The printed label is ThreadDraftVM rather than the class name.
        return "ThreadDraftVM(id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", lastUpdated=" + this.lastUpdated + ", isSelected=" + this.isSelected + ", threadType=" + this.threadType + ')';
    }
}
