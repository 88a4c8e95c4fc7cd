/*
 * Wraps a ValueHolder inside an AtomicReference; createReference makes a reference that starts
 * empty, and getValue reads the holder the reference currently contains and returns that holder's
 * value, or null when no holder is present.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@FeatureScope
public final class AtomicReferences<T> {

    @NotNull
    public static <T> AtomicReference<ValueHolder<T>> createReference() {
        // Starts with null content, so getValue on a fresh reference returns null.
        return asReference(new AtomicReference<ValueHolder<T>>(null));
    }

    private static <T> AtomicReference<ValueHolder<T>> asReference(AtomicReference<ValueHolder<T>> reference) {
        return reference;
    }

    @Nullable
    public static final Object getValue(AtomicReference reference) {
        ValueHolder holder = (ValueHolder) reference.get();
        if (holder != null) {
            return holder.getValue();
        } else {
            return null;
        }
    }

    private static final class ValueHolder<T> {
        private T value;

        public final T getValue() {
            return value;
        }
    }
}
