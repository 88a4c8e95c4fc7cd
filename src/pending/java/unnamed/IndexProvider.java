/*
 * Defines how a list of Integer indices is produced from a Density, a starting index and a count.
 * The nested fixed-count implementation rejects counts of zero or less and passes its own count to
 * IndexLists.create.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

public interface IndexProvider {
	@NotNull
	List<Integer> getIndices(@NotNull Density shape, int index, int count);

	final class FixedCountIndexProvider implements IndexProvider {

		private final int count;
		public FixedCountIndexProvider(int count) {
			this.count = count;
			if (!(count > 0)) {
				String message = "Provided count " + count + " should be larger than zero";
				throw new IllegalArgumentException(message.toString());
			}
		}

		@NotNull
		@Override
		public List<Integer> getIndices(@NotNull Density shape, int index, int count) {
			// The Density is ignored; the stored count is passed before the caller's count
			// argument.
			return IndexLists.create(index, this.count, count);
		}

		@Override
		public boolean equals(@Nullable Object other) {
			return other instanceof IndexProvider.FixedCountIndexProvider && count == ((IndexProvider.FixedCountIndexProvider)other).count;
		}

		@Override
		public int hashCode() {
			return -count;
		}
	}
}
