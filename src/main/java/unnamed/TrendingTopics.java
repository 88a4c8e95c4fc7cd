/*
 * ContentListItem wrapper around a non-null list of strings that rejects null at construction;
 * toString prints the list's own rendering inside the class name.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content generator row holding a list of topic strings; equality and hash follow the list.
 */
public final class TrendingTopics implements ContentListItem {

	@NotNull
	private final List<String> topics;

	public TrendingTopics(@NotNull List<String> topics) {
		Intrinsics.checkNotNullParameter(topics, "topics");
		// The list is kept as passed, not copied, so later changes to it alter getTopics, equals
		// and hashCode results, and a change while the item sits in a hash set would strand it.
		this.topics = topics;
	}

	@NotNull
	public final List<String> getTopics() {
		return this.topics;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof TrendingTopics)) {
			return false;
		} else {
			TrendingTopics other = (TrendingTopics)o;
			// areEqual delegates to List.equals, so order matters: [a, b] differs from [b, a].
			if (!Intrinsics.areEqual(this.topics, other.topics)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		return this.topics.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return "TrendingTopics(topics=" + this.topics + ")";
	}
}
