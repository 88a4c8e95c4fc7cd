/*
 * Maps a flat item index onto content intervals to answer item count, content type and item key.
 * Each lookup takes the interval entry for the index and subtracts its start index, so interval
 * callbacks receive a position local to their interval.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public abstract class LazyListItemProvider<Interval extends LazyListItemProvider.IntervalContent> {
	@NotNull
	public abstract IndexedIntervals<Interval> getIntervals();

	public final int getItemCount() {
		return this.getIntervals().getSize();
	}

	@Nullable
	public final Object getContentType(int index) {
		// Example: for an entry starting at 5, index 7 reaches the type function as 2.
		IndexedIntervals.Entry<Interval> interval = this.getIntervals().get(index);
		int localIndex = index - interval.getStartIndex();
		return interval.getContent().getType().invoke(localIndex);
	}

	@NotNull
	public final Object getItemKey(int index) {
		IndexedIntervals.Entry<Interval> interval = this.getIntervals().get(index);
		int localIndex = index - interval.getStartIndex();
		Function1<Integer, Object> keyFactory = interval.getContent().getKey();
		Object key;
		// A missing key function and a key function returning null both fall through to the call
		// below, which receives the global index, not the local one.
		if (keyFactory != null) {
			key = keyFactory.invoke(localIndex);
			if (key != null) {
				return key;
			}
		}

		// no explicit key: fall back to the default key for this position
		key = androidx.compose.foundation.lazy.layout.a.a(index);
		return key;
	}

	public interface IntervalContent {
		@NotNull
		Function1<Integer, Object> getType();

		@Nullable
		Function1<Integer, Object> getKey();
	}
}
