/*
 * Immutable holder for nine values describing a hot topic: id, name, cover image, description,
 * contributors, shared URL, threads, other topics and an optional cursor. Every field is final and
 * set once in the constructor. equals, hashCode and toString each cover all nine fields in the
 * same order, so the three stay consistent with each other.
 */
package unnamed;

import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.model.Image;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopicDetail {

    @NotNull
    private final Contributors contributors;

    @NotNull
    private final Image cover;

    /**
     * The only field that may be null: the constructor does not check it, hashCode maps null to 0,
     * and equals treats two nulls as equal.
     */
    @Nullable
    private final String cursor;

    @NotNull
    private final String description;

    @NotNull
    private final List<HotTopic> otherTopics;

    @NotNull
    private final String sharedUrl;

    /**
     * The field keeps the caller's list reference rather than a copy. Later changes the caller
     * makes to that list show through getThreads and alter the equals and hashCode results.
     * otherTopics is kept the same way.
     */
    @NotNull
    private final List<ThreadWrapper<ForumThread>> threads;

    @NotNull
    private final String topicId;

    @NotNull
    private final String topicName;

    @SuppressWarnings("unchecked")
    public HotTopicDetail(@NotNull String topicId, @NotNull String topicName, @NotNull Image cover, @NotNull String description, @NotNull Contributors contributors, @NotNull String sharedUrl, @NotNull List<? extends ThreadWrapper<ForumThread>> threads, @NotNull List<HotTopic> otherTopics, @Nullable String cursor) {
        // Every non-null parameter is checked by Intrinsics.checkNotNullParameter, with its name, before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(topicId, "topicId");
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(contributors, "contributors");
        Intrinsics.checkNotNullParameter(sharedUrl, "sharedUrl");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(otherTopics, "otherTopics");
        this.topicId = topicId;
        this.topicName = topicName;
        this.cover = cover;
        this.description = description;
        this.contributors = contributors;
        this.sharedUrl = sharedUrl;
        // The double cast through a raw List narrows the wildcard type without copying. Reading
        // elements back as ThreadWrapper<ForumThread> stays type-correct because every element is
        // one. The constructor suppresses the unchecked warning.
        this.threads = (List<ThreadWrapper<ForumThread>>) (List) threads;
        this.otherTopics = otherTopics;
        this.cursor = cursor;
    }

    @NotNull
    public final Contributors getContributors() {
        return this.contributors;
    }

    @NotNull
    public final Image getCover() {
        return this.cover;
    }

    @Nullable
    public final String getCursor() {
        return this.cursor;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @NotNull
    public final List<HotTopic> getOtherTopics() {
        return this.otherTopics;
    }

    @NotNull
    public final String getSharedUrl() {
        return this.sharedUrl;
    }

    @NotNull
    public final List<ThreadWrapper<ForumThread>> getThreads() {
        return this.threads;
    }

    @NotNull
    public final String getTopicId() {
        return this.topicId;
    }

    @NotNull
    public final String getTopicName() {
        return this.topicName;
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold in constructor order, and int overflow simply wraps.
        // Example: topicId hashing to 1 and topicName to 2 give 1*31+2 = 33 after the first step.
        int hashCode = ((((((((((((((this.topicId.hashCode() * 31) + this.topicName.hashCode()) * 31) + this.cover.hashCode()) * 31) + this.description.hashCode()) * 31) + this.contributors.hashCode()) * 31) + this.sharedUrl.hashCode()) * 31) + this.threads.hashCode()) * 31) + this.otherTopics.hashCode()) * 31;
        String str = this.cursor;
        // A null cursor contributes 0, which agrees with equals treating two null cursors as
        // equal.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        // Lists and nested objects appear through their own toString, so the text grows with the
        // number of threads and topics.
        return "HotTopicDetail(topicId=" + this.topicId + ", topicName=" + this.topicName + ", cover=" + this.cover + ", description=" + this.description + ", contributors=" + this.contributors + ", sharedUrl=" + this.sharedUrl + ", threads=" + this.threads + ", otherTopics=" + this.otherTopics + ", cursor=" + this.cursor + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // An identity match returns at once, skipping every field comparison.
        if (this == obj) {
            return true;
        }
        // This also rejects null. The class is final, so no subclass can make equals asymmetric.
        if (!(obj instanceof HotTopicDetail)) {
            return false;
        }
        HotTopicDetail other = (HotTopicDetail) obj;
        // Intrinsics.areEqual is a null-tolerant equals, and the first mismatching field ends the
        // check.
        if (!Intrinsics.areEqual(this.topicId, other.topicId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topicName, other.topicName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, other.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contributors, other.contributors)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedUrl, other.sharedUrl)) {
            return false;
        }
        // List equality is element-wise and ordered, so the same threads in another order make the
        // objects unequal.
        if (!Intrinsics.areEqual(this.threads, other.threads)) {
            return false;
        }
        return Intrinsics.areEqual(this.otherTopics, other.otherTopics) && Intrinsics.areEqual(this.cursor, other.cursor);
    }
}
