/*
 * Thin generic store that maps int keys to values through an Android SparseArray sized at
 * construction.
 */
package unnamed;

import android.util.SparseArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SparseArrayStore<E> {
    @NotNull
    private final SparseArray<E> items;

    private SparseArrayStore(SparseArray<E> sparseArray) {
        this.items = sparseArray;
    }

    public SparseArrayStore(int capacity) {
        this(new SparseArray<E>(capacity));
    }

    // default capacity of 10 when bit 0 of the mask is set
    public SparseArrayStore(int capacity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 10 : capacity);
    }

    /**
     * Returns null for a key that was never put. putValue on an existing key replaces its value.
     */
    @Nullable
    public final E getValue(int key) {
        return this.items.get(key);
    }

    public final void putValue(int key, E value) {
        this.items.put(key, value);
    }
}
