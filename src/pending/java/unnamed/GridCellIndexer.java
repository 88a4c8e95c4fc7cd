/*
 * Strategy for splitting an available length into grid cell sizes, given density, available size
 * and spacing. FixedCount always uses the same number of cells and passes the work to
 * GridSizes.calculateCellSizes, ignoring density.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.unit.Density;

public interface GridCellIndexer {
    @NotNull
    int[] computeCellIndices(@NotNull final Density density, final int availableSize, final int spacing);

    final class FixedCount implements GridCellIndexer {
        private final int count;

        public FixedCount(final int count) {
            this.count = count;
            // Zero or negative counts are rejected with IllegalArgumentException.
            if (count <= 0) {
                throw new IllegalArgumentException("grid with no rows/columns".toString());
            }
        }

        @Override
        @NotNull
        public int[] computeCellIndices(@NotNull final Density density, final int availableSize, final int spacing) {
            return GridSizes.calculateCellSizes(availableSize, this.count, spacing);
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            // Two FixedCount instances are equal when their counts match.
            return o instanceof FixedCount && this.count == ((FixedCount) o).count;
        }

        @Override
        public int hashCode() {
            // Negated count, which is consistent with equals since equal counts give equal hashes.
            return -this.count;
        }
    }
}
