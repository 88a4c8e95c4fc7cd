/*
 * Holds bitmaps in memory through weak references, grouped by cache key, so an entry lives only
 * while something else still holds its bitmap. set files each bitmap in its key's list, ordered by
 * descending priority. get returns the first entry whose bitmap is still reachable, together with
 * its extras. Both calls count toward a periodic trim that drops cleared references and empty
 * keys; trimMemory can also start a trim. get and set synchronize on the instance.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class BitmapMemoryCache3 implements BitmapMemoryCache2 {
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Once the count has reached this value, the next operation trims. With the count starting at
     * 0, the 11th operation triggers the trim, and trim resets the count.
     */
    private static final int MAX_OPERATIONS_PER_TRIM = 10;

    @NotNull
    private final LinkedHashMap<MemoryCache.Key, ArrayList<Entry>> bitmapsByKey = new LinkedHashMap<>();
    private int operationCount;

    /**
     * The post-increment compares the old count. Counts 0 through 9 pass, and a count of 10 calls
     * trim, which sets it back to 0.
     */
    private void incrementAndTrim() {
        if (operationCount++ >= MAX_OPERATIONS_PER_TRIM) {
            trim();
        }
    }

    @Override
    public synchronized void trimMemory(int level) {
        // Levels of 10 and above trim, except exactly 20. For example, 5 and 20 leave the map
        // untouched, while 15 or 40 prune it.
        if (level >= 10 && level != 20) {
            trim();
        }
    }

    @Nullable
    @Override
    public synchronized MemoryCache.Value get(@NotNull MemoryCache.Key key) {
        ArrayList<Entry> entries = bitmapsByKey.get(key);
        if (entries == null) {
            // A key that was never set returns here without counting as an operation.
            return null;
        }

        MemoryCache.Value result = null;
        // The walk follows priority order and stops at the first live bitmap. A higher-priority
        // entry whose bitmap was collected is skipped, not removed; only trim removes it.
        for (int i = 0, size = entries.size(); i < size; i++) {
            Entry entry = entries.get(i);
            Bitmap bitmap = entry.getBitmapRef().get();
            MemoryCache.Value value = bitmap != null ? new MemoryCache.Value(bitmap, entry.getExtras()) : null;
            if (value != null) {
                result = value;
                break;
            }
        }
        incrementAndTrim();
        return result;
    }

    @Override
    public synchronized void set(@NotNull MemoryCache.Key key, @NotNull Bitmap bitmap,
                                 @NotNull Map<String, ? extends Object> extras, int priority) {
        ArrayList<Entry> entries = bitmapsByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<Entry>();
            bitmapsByKey.put(key, entries);
        }

        // The identity hash and reference equality match the very same Bitmap object, not one that
        // merely compares equal.
        int identityHash = System.identityHashCode(bitmap);
        Entry entry = new Entry(identityHash, new WeakReference<Bitmap>(bitmap), extras, priority);

        // Entries stay sorted by descending priority; the same bitmap is replaced in place.
        int size = entries.size();
        int i = 0;
        // Trace: with priorities [5,3], a new bitmap at 4 skips 5, stops at 3, and is inserted to
        // give [5,4,3]. A new entry goes ahead of existing entries with equal priority.
        for (; i < size; i++) {
            Entry existing = entries.get(i);
            if (priority < existing.getPriority()) {
                continue;
            } else if (existing.getIdentityHash() == identityHash && existing.getBitmapRef().get() == bitmap) {
                entries.set(i, entry);
            } else {
                entries.add(i, entry);
            }
            break;
        }
        // This is reached only if the loop ran out without breaking, meaning the list was empty or
        // every entry outranks the new one.
        if (i >= size) {
            entries.add(entry);
        }

        incrementAndTrim();
    }

    public final void trim() {
        operationCount = 0;
        Iterator<Map.Entry<MemoryCache.Key, ArrayList<Entry>>> i = bitmapsByKey.entrySet().iterator();
        while (i.hasNext()) {
            ArrayList<Entry> entries = i.next().getValue();
            // A list with zero or one entry is dropped when it is empty or its only bitmap is
            // gone.
            if (entries.size() <= 1) {
                Entry entry = CollectionsKt.firstOrNull(entries);
                Bitmap bitmap = entry != null ? entry.getBitmapRef().get() : null;
                if (bitmap == null) {
                    i.remove();
                }
                continue;
            }

            // removedItemCount shifts the index back after each removal, so the original size
            // bound still works. For example, [live, dead, dead, live]: j=1 removes position 1,
            // j=2 checks position 1 again and removes it, and j=3 keeps position 1.
            int removedItemCount = 0;
            for (int j = 0, size = entries.size(); j < size; j++) {
                if (entries.get(j - removedItemCount).getBitmapRef().get() == null) {
                    entries.remove(j - removedItemCount);
                    removedItemCount++;
                }
            }

            if (entries.isEmpty()) {
                i.remove();
            }
        }
    }

    /**
     * One stored bitmap, keyed by the identity hash taken when it was stored, with its extras and
     * priority.
     */
    public static final class Entry {
        @NotNull
        private final WeakReference<Bitmap> bitmapRef;
        @NotNull
        private final Map<String, Object> extras;
        private final int identityHash;
        private final int priority;

        public Entry(int identityHash, @NotNull WeakReference<Bitmap> bitmapRef,
                     @NotNull Map<String, ? extends Object> extras, int priority) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            this.extras = (Map<String, Object>) extras;
            this.priority = priority;
        }

        public final int getIdentityHash() {
            return identityHash;
        }

        @NotNull
        public final WeakReference<Bitmap> getBitmapRef() {
            return bitmapRef;
        }

        @NotNull
        public final Map<String, Object> getExtras() {
            return extras;
        }

        public final int getPriority() {
            return priority;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
