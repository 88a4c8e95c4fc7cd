/*
 * Value wrapper around a topic list whose equality and hash ignore the order of the topics.
 */
package unnamed;

import java.util.Objects;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TopicList {
    @NotNull
    private final List<Topic> topics;

    public TopicList(@NotNull List<Topic> topics) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }

    @NotNull
    public final List<Topic> getTopics() {
        return this.topics;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopicList)) {
            return false;
        }
        // Sizes are compared first, then the topics are compared as sets. So [a, b] equals [b, a],
        // and [a, a, b] also equals [a, b, b], since both have size 3 and the set {a, b}.
        return this.topics.size() == ((TopicList) other).topics.size() && Intrinsics.areEqual(new HashSet<>((Collection) this.topics), new HashSet<>((Collection) ((TopicList) other).topics));
    }

    @Override
    public int hashCode() {
        // This hashes the topics as a set, matching equals, which ignores order.
        return Objects.hash(new HashSet<>((Collection) this.topics));
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the topics in their stored order, even though equality ignores order.
        return "Topics=" + this.topics;
    }
}
