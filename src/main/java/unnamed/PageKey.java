/*
 * Two kinds of key for loading paged data. Cursor wraps an optional next-cursor string, and Paging
 * wraps a PageInfo. Each class has value equality, a hash code and a toString based on its single
 * field. Keys of the two kinds never compare equal, because each equals accepts only its own
 * class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageKey {

    final class Cursor implements PageKey {

        @Nullable
        private final String nextCursor;

        /**
         * A null cursor is allowed and is stored as given.
         */
        public Cursor(@Nullable String nextCursor) {
            this.nextCursor = nextCursor;
        }

        @Nullable
        public final String getNextCursor() {
            return nextCursor;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Cursor)) return false;

            Cursor cursor = (Cursor) o;

            // The comparison is null-safe, so two Cursors that both hold null are equal.
            if (!Intrinsics.areEqual(nextCursor, cursor.nextCursor)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // A null cursor hashes to 0, which keeps hashCode consistent with the null-equal case
            // in equals.
            return nextCursor == null ? 0 : nextCursor.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Cursor(nextCursor=" + nextCursor + ')';
        }
    }

    final class Paging implements PageKey {

        @NotNull
        private final PageInfo pagination;

        public Paging(@NotNull PageInfo pagination) {
            // Unlike Cursor, a Paging key must always carry a PageInfo, and a null argument throws
            // immediately.
            Intrinsics.checkNotNullParameter(pagination, "pagination");
            this.pagination = pagination;
        }

        @NotNull
        public final PageInfo getPagination() {
            return pagination;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Paging)) return false;

            Paging paging = (Paging) o;

            if (!Intrinsics.areEqual(pagination, paging.pagination)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return pagination.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return "Paging(pagination=" + pagination + ')';
        }
    }
}
