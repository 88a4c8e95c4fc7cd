/*
 * Maps item indices to keys and back for a bounded window of lazy-layout intervals. The
 * constructor clamps the window's upper bound to the interval list's last index, then sizes an
 * items array and a key map to fit the window. It passes IntervalKeyCollector to intervals.a, and
 * the collector fills both: each key goes into items at its index minus firstIndex, and into the
 * map with its index. getKey returns null for indices outside the window, getIndex returns -1 for
 * keys without a map slot, and a window whose end falls before its start leaves both empty.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.ObjectIntMap;
import androidx.collection.ObjectIntMapKt;
import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.IntervalList;

public final class NearestRangeKeyIndexMap implements KeyIndexMap {
    @NotNull
    private final ObjectIntMap<Object> keyIndexMap;
    @NotNull
    private final Object[] items;
    private final int firstIndex;

    public NearestRangeKeyIndexMap(@NotNull IntRange nearestRange, @NotNull LazyIntervalContent<?> intervalContent) {
        IntervalList<?> intervals = intervalContent.getIntervals();
        int first = nearestRange.n();
        // A negative start is rejected outright, while an end past the data is clamped on the next
        // line.
        if (first < 0) {
            throw new IllegalStateException("negative nearestRange.first".toString());
        }
        // Example: an end of 50 over 20 items clamps to 19; over 0 items it becomes -1, which is
        // below any valid first and gives the empty case.
        int lastIndex = Math.min(nearestRange.q(), intervals.getSize() - 1);
        if (lastIndex < first) {
            this.keyIndexMap = ObjectIntMapKt.emptyObjectIntMap();
            this.items = new Object[0];
            this.firstIndex = 0;
            return;
        }
        // Inclusive count: first 5 and last 9 give 5 slots.
        int size = lastIndex - first + 1;
        this.items = new Object[size];
        this.firstIndex = first;
        MutableObjectIntMap<Object> keyToIndexMap = new MutableObjectIntMap<>(size);
        intervals.a(first, lastIndex, new IntervalKeyCollector(first, lastIndex, keyToIndexMap, this));
        this.keyIndexMap = keyToIndexMap;
    }

    @Override
    @Nullable
    public Object getKey(int index) {
        Object[] objArr = this.items;
        // Turns the index into an array offset; with firstIndex 5, index 7 reads items[2], while
        // index 4 gives -1 and returns null.
        int index2 = index - this.firstIndex;
        if (index2 < 0 || index2 > ArraysKt.getLastIndex(objArr)) {
            return null;
        }
        return objArr[index2];
    }

    @Override
    public int getIndex(@NotNull Object key) {
        ObjectIntMap<Object> map = this.keyIndexMap;
        // A negative slot means the key has no entry; otherwise the index is read from c at that
        // slot.
        int slot = map.a(key);
        if (slot >= 0) {
            return map.c[slot];
        }
        return -1;
    }

    /**
     * These accessors let the nested collector write into the owner's array and read its offset.
     */
    public static final Object[] access$getItems$p(NearestRangeKeyIndexMap $this) {
        return $this.items;
    }

    public static final int access$getFirstIndex$p(NearestRangeKeyIndexMap $this) {
        return $this.firstIndex;
    }

    // Records the key of every index in the nearest range, falling back to the default key for the index
    static final class IntervalKeyCollector extends Lambda implements Function1 {
        final int first;
        final int last;
        final MutableObjectIntMap<Object> mutableMap;
        final NearestRangeKeyIndexMap owner;

        IntervalKeyCollector(int firstIndex, int lastIndex, MutableObjectIntMap<Object> $mutableMap, NearestRangeKeyIndexMap owner) {
            super(1);
            this.first = firstIndex;
            this.last = lastIndex;
            this.mutableMap = $mutableMap;
            this.owner = owner;
        }

        @Override
        public Object invoke(Object obj) {
            invokeInterval((IntervalList.Interval) obj);
            return Unit.INSTANCE;
        }

        public final void invokeInterval(@NotNull IntervalList.Interval<? extends LazyIntervalContent.Interval> interval) {
            Function1<Integer, Object> keyProvider = interval.c().getKey();
            // Clips this interval to the window. Example: first 5, last 9, b() 8 and a() 4 give
            // index 8 and end min(9, 11) = 9, so only 8 and 9 are recorded.
            int index = Math.max(this.first, interval.b());
            int end = Math.min(this.last, interval.b() + interval.a() - 1);
            if (index <= end) {
                while (true) {
                    Object key;
                    // The key provider receives the index minus b(). If there is no provider or it
                    // returns null, the fallback key for the absolute index is used.
                    if (keyProvider == null || (key = keyProvider.invoke(index - interval.b())) == null) {
                        key = androidx.compose.foundation.lazy.layout.a.a(index);
                    }
                    this.mutableMap.q(key, index);
                    // Index stays between first and last, so index minus firstIndex always falls
                    // inside the array sized for the window.
                    NearestRangeKeyIndexMap.access$getItems$p(this.owner)[index - NearestRangeKeyIndexMap.access$getFirstIndex$p(this.owner)] = key;
                    // Inclusive loop: end itself is recorded before the loop exits.
                    if (index == end) {
                        return;
                    }
                    index++;
                }
            }
        }
    }
}
