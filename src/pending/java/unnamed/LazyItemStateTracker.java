/*
 * Turns raw pointer events into an InternalPointerEvent by pairing each pointer with what was
 * stored for its id on the previous call. While a pointer is down, its uptime, screen position,
 * down flag and type are stored in a LongSparseArray keyed by id. When it reports up the entry is
 * removed, so the next event for that id starts fresh. reset clears every stored entry.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputEvent;

final class LazyItemStateTracker {
    /**
     * Keyed by pointer id; it holds entries only for pointers that were down at the last update.
     */
    @NotNull
    private final LongSparseArray<ItemAnimationState> states = new LongSparseArray<>(0, 1, null);

    public LazyItemStateTracker() {}

    public final void reset() {
        // After reset, every pointer is treated as new: its previous values copy its current ones
        // and previousDown is false.
        states.clear();
    }

    @NotNull
    public final InternalPointerEvent update(@NotNull PointerInputEvent event,
            @NotNull PositionCalculator positionCalculator) {
        // Initial capacity equals the pointer count, so one slot is reserved for each id.
        LongSparseArray<PointerInputChange> changes = new LongSparseArray<>(event.getPointers().size());
        List<PointerInputEventData> pointers = event.getPointers();
        int size = pointers.size();
        for (int i = 0; i < size; i++) {
            PointerInputEventData data = pointers.get(i);
            ItemAnimationState previous = states.get(data.getId());
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // On the first sighting of an id, the previous uptime and position copy the current
            // ones and previousDown is false.
            if (previous == null) {
                previousUptime = data.getUptime();
                previousPosition = data.getPosition();
                previousDown = false;
            } else {
                previousUptime = previous.getStartValue();
                previousDown = previous.getAnimating();
                // Stored positions are screen coordinates, and they are mapped to local through
                // the positionCalculator of this call, not the one in effect when they were
                // stored.
                previousPosition = positionCalculator.screenToLocal(previous.getEndValue());
            }
            changes.put(data.getId(),
                    new PointerInputChange(data.getId(), data.getUptime(), data.getPosition(), data.getDown(),
                            data.getPressure(), previousUptime, previousPosition, previousDown, false,
                            data.getType(), data.getHistorical(), data.getScrollDelta(),
                            data.getOriginalEventPosition(), null));
            // The store runs after the change is built, so the entry read above is the previous
            // event's, not this one's.
            if (data.getDown()) {
                states.put(data.getId(), new ItemAnimationState(data.getUptime(), data.getPositionOnScreen(),
                        data.getDown(), data.getType(), null));
            } else {
                // Pointers that are up are dropped, so a later down with the same id starts with
                // previousDown false.
                states.remove(data.getId());
            }
        }
        return new InternalPointerEvent(changes, event);
    }

    /**
     * Per-pointer snapshot filled by update: startValue holds the uptime, endValue the screen
     * position, animating the down flag and duration the pointer type.
     */
    private static final class ItemAnimationState {
        private final long startValue;
        private final long endValue;
        private final boolean animating;
        private final int duration;

        /**
         * Overload with a trailing marker that only forwards to the private constructor.
         */
        public ItemAnimationState(long startValue, long endValue, boolean animating, int duration,
                DefaultConstructorMarker marker) {
            this(startValue, endValue, animating, duration);
        }

        public final boolean getAnimating() {
            return this.animating;
        }

        public final long getEndValue() {
            return this.endValue;
        }

        public final long getStartValue() {
            return this.startValue;
        }

        private ItemAnimationState(long startValue, long endValue, boolean animating, int duration) {
            this.startValue = startValue;
            this.endValue = endValue;
            this.animating = animating;
            this.duration = duration;
        }
    }
}
