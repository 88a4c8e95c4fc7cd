/*
 * Pool of weakly held objects handed out in last-in, first-out order. Every public call first
 * drains the reference queue and drops the entries whose objects were collected, so size counts
 * only entries not yet reported cleared, and get2 still skips and discards any reference cleared
 * after that drain.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.collection.MutableVector;

public final class WeakReferencePool<T> {
    @NotNull
    private final MutableVector<Reference<T>> pool = new MutableVector<>(new Reference[16], 0);
    @NotNull
    private final ReferenceQueue<T> referenceQueue = new ReferenceQueue<>();

    private final void expungeStaleReferences() {
        Reference reference;
        do {
            reference = referenceQueue.poll();
            if (reference != null) {
                // remove finds the entry by equals, which for a Reference is identity.
                pool.remove(reference);
            }
        } while (reference != null);
    }

    public final int size() {
        expungeStaleReferences();
        return pool.size();
    }

    @Nullable
    public final T get2() {
        expungeStaleReferences();
        // Takes references from the end until one is still alive.
        while (this.pool.isNotEmpty()) {
            MutableVector<Reference<T>> vector = this.pool;
            T o = vector.removeAt(vector.size() - 1).get();
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    public final void add(T o) {
        expungeStaleReferences();
        // Registering with the queue lets expungeStaleReferences find this entry once its object
        // is collected; adding the same object twice stores two entries.
        pool.add(new WeakReference<>(o, this.referenceQueue));
    }
}
