/*
 * Lazily flattens a ValueStream. Each source element is first mapped by the transformer, and the
 * selector then turns that result into an iterator whose items are yielded in order before the
 * next source element is read. Inner iterators with no items are skipped, and no element is mapped
 * until hasNext or next is called.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;

public final class FlatMappingSequence<T, R, E> implements ValueStream<E> {
    @NotNull
    private final ValueStream<T> sequence;
    @NotNull
    private final Function1<T, R> transformer;
    @NotNull
    private final Function1<R, Iterator<E>> iteratorSelector;

    public FlatMappingSequence(@NotNull ValueStream<? extends T> sequence, @NotNull Function1<? super T, ? extends R> transformer, @NotNull Function1<? super R, ? extends Iterator<? extends E>> iterator) {
        this.sequence = (ValueStream<T>) sequence;
        this.transformer = (Function1<T, R>) transformer;
        this.iteratorSelector = (Function1<R, Iterator<E>>) (Function1) iterator;
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        // Keeps the current inner iterator between calls. hasNext and next both go through
        // ensureItemIterator, so calling hasNext several times in a row skips no items.
        final class FlatteningIterator implements Iterator<E> {
            @Nullable
            private Iterator<? extends E> itemIterator;
            @NotNull
            private final Iterator<T> sourceIterator = getSequence(FlatMappingSequence.this).iterator();

            FlatteningIterator() {
            }

            // Advances to the next non-empty inner iterator; false once the source is exhausted.
            private boolean ensureItemIterator() {
                Iterator<? extends E> current = this.itemIterator;
                // An exhausted inner iterator is dropped so that the loop below pulls the next
                // source element.
                if (current != null && !current.hasNext()) {
                    this.itemIterator = null;
                }
                while (this.itemIterator == null) {
                    if (!sourceIterator.hasNext()) {
                        return false;
                    }
                    T element = sourceIterator.next();
                    // Example: if source elements a, b and c map to iterators over [1, 2], [] and
                    // [3], the sequence yields 1, 2, 3. b's empty iterator fails the check below,
                    // and the loop moves on to c.
                    Iterator nextItemIterator = (Iterator) getIteratorSelector(FlatMappingSequence.this).invoke(getTransformer(FlatMappingSequence.this).invoke(element));
                    if (nextItemIterator.hasNext()) {
                        this.itemIterator = nextItemIterator;
                        break;
                    }
                }
                return true;
            }

            @Override
            public boolean hasNext() {
                return ensureItemIterator();
            }

            @Override
            public E next() {
                if (!ensureItemIterator()) {
                    throw new NoSuchElementException();
                }
                Iterator<? extends E> current = this.itemIterator;
                return current.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FlatteningIterator();
    }

    /**
     * These static accessors let the local iterator class read the outer instance's private
     * fields.
     */
    public static final Function1 getIteratorSelector(FlatMappingSequence flatMappingSequence) {
        return flatMappingSequence.iteratorSelector;
    }

    public static final ValueStream getSequence(FlatMappingSequence flatMappingSequence) {
        return flatMappingSequence.sequence;
    }

    public static final Function1 getTransformer(FlatMappingSequence flatMappingSequence) {
        return flatMappingSequence.transformer;
    }
}
