/*
 * Lazily yields the items of a wrapped Kotlin sequence whose predicate result equals sendWhen, so
 * true keeps matches and false keeps non-matches. Each iterator call starts a fresh pass over the
 * source. Source items are pulled only when hasNext or next needs one, and the match found is
 * cached in between. The static access methods let the inner iterator read the outer fields, and
 * removal is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.sequences.Sequence;

public final class FilteringSequence<T> implements Sequence<T> {

    @NotNull
    private final Sequence<T> sequence;
    /**
     * The predicate outcome an item must produce to be kept.
     */
    private final boolean sendWhen;

    @NotNull
    private final Function1<T, Boolean> predicate;

    public FilteringSequence(@NotNull Sequence<? extends T> sequence, boolean sendWhen, @NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.sequence = (Sequence<T>) sequence;
        this.sendWhen = sendWhen;
        this.predicate = (Function1<T, Boolean>) predicate;
    }

    public static final Function1 access$getPredicate$p(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean access$getSendWhen$p(FilteringSequence filteringSequence) {
        return filteringSequence.sendWhen;
    }

    public static final Sequence access$getSequence$p(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }

    @Override
    @NotNull
    public Iterator<T> iterator() {
        final class FilteringIterator implements Iterator<T>, KMappedMarker {
            @Nullable
            private T nextItem;

            @NotNull
            private final Iterator<T> sourceIterator = access$getSequence$p(FilteringSequence.this).iterator();
            // -1: not yet computed, 0: exhausted, 1: nextItem holds the next match
            private int state = -1;

            /**
             * Scans forward to the next item whose predicate result equals sendWhen and caches it
             * with state 1; if the source runs out first, state becomes 0 and later calls report
             * no more items.
             */
            private final void advance() {
                while (this.sourceIterator.hasNext()) {
                    T next = this.sourceIterator.next();
                    if (((Boolean) access$getPredicate$p(FilteringSequence.this).invoke(next)).booleanValue() == access$getSendWhen$p(FilteringSequence.this)) {
                        this.nextItem = next;
                        this.state = 1;
                        return;
                    }
                }
                this.state = 0;
            }

            @Override
            public boolean hasNext() {
                // Repeated hasNext calls reuse the cached answer without consuming further source
                // items.
                if (this.state == -1) {
                    advance();
                }
                return this.state == 1;
            }

            @Override
            public T next() {
                if (this.state == -1) {
                    advance();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                T t = this.nextItem;
                // Resetting to -1 makes the following hasNext or next pull a new match; for source
                // 1,2,3 with predicate "is even" and sendWhen true, next returns 2, then hasNext
                // scans 3 and returns false.
                this.nextItem = null;
                this.state = -1;
                return t;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
