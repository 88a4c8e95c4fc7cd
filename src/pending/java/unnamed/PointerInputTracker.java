/*
 * Keeps per-pointer state across MotionEvents so processMotionEvent can emit one record per
 * pointer, with an id that stays the same through a gesture. Each call resets on cancel or on a
 * change of tool or source, registers new pointers, and builds the records. Only then does it drop
 * the pointers released by this event, so a lifting pointer still appears once with its id.
 * stableIds maps platform ids to assigned ids. issuesEnterExitIds marks hover or mouse pointers,
 * which are not dropped on their up events.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Converts [MotionEvent]s into pointer input events whose pointer IDs stay stable for as long as
 * a pointer is tracked.
 */
public final class PointerInputTracker {
    /**
     * Maps platform pointer id to assigned id. It is cleared on cancel and on a tool or source
     * change, and trimmed as pointers leave.
     */
    @NotNull
    private final SparseLongArray stableIds = new SparseLongArray();
    /**
     * Flagged pointer ids; the flag goes into each record and keeps the pointer tracked past up
     * actions.
     */
    @NotNull
    private final SparseBooleanArray issuesEnterExitIds = new SparseBooleanArray();
    @NotNull
    private final List<jt8> pointerEvents = new ArrayList<>();
    /**
     * Only ever incremented, never reset, so ids stay unique across clears. After ids 0 and 1 are
     * handed out and the maps are cleared, the next pointer gets 2.
     */
    private long nextStableId;
    private int lastToolType = -1;
    private int lastSource = -1;

    private void trackPointerDown(MotionEvent event) {
        int id;
        int actionIndex;
        int actionMasked = event.getActionMasked();
        // Only down (0), pointer down (5) and hover enter (9) register a pointer here; other
        // actions rely on getStableId to assign one lazily.
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked == 9) {
                id = event.getPointerId(0);
                if (stableIds.indexOfKey(id) < 0) {
                    stableIds.put(id, nextStableId++);
                    return;
                }
                return;
            }
            return;
        }
        actionIndex = event.getActionIndex();
        id = event.getPointerId(actionIndex);
        if (stableIds.indexOfKey(id) < 0) {
            stableIds.put(id, nextStableId++);
            // Tool type 3 is the mouse tool type; such pointers are flagged only when first
            // registered.
            if (event.getToolType(actionIndex) == 3) {
                issuesEnterExitIds.put(id, true);
            }
        }
    }

    private void resetOnSourceChange(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        if (pointerCount != 1) {
            return;
        }
        int toolType = event.getToolType(0);
        int source = event.getSource();
        // Only single-pointer events are compared. Example: after finger touches, a single mouse
        // event changes the tool type, so both maps empty and later pointers get fresh ids.
        if (toolType != lastToolType || source != lastSource) {
            lastToolType = toolType;
            lastSource = source;
            issuesEnterExitIds.clear();
            stableIds.clear();
        }
    }

    private jt8 createPointerInput(
            PointerPositionConverter converter,
            MotionEvent event,
            int index,
            boolean down) {
        long stableId = getStableId(event.getPointerId(index));
        float pressure = event.getPressure(index);

        // originalPosition is derived from the local coordinates before the branches below may
        // overwrite position.
        long position = FloatPairUtils.packFloats(event.getX(index), event.getY(index));
        long originalPosition = OffsetUtils.copy(position, 0.0f, 0.0f, 3, null);
        long rawPosition;
        // Raw coordinates are read directly for pointer 0, and per index only from SDK 29; both
        // cases then recompute local from raw. Older SDKs derive raw from local instead.
        if (index == 0) {
            rawPosition = FloatPairUtils.packFloats(event.getRawX(), event.getRawY());
            position = converter.screenToLocal(rawPosition);
        } else if (Build.VERSION.SDK_INT >= 29) {
            rawPosition = MotionEventHelper.INSTANCE.toRawPosition(event, index);
            position = converter.screenToLocal(rawPosition);
        } else {
            rawPosition = converter.localToScreen(position);
        }

        int device;

        // Tool type 0 and any unlisted value both map to xt8.a.e().
        switch (event.getToolType(index)) {
            case 0:
                device = xt8.a.e();
                break;
            case 1:
                device = xt8.a.d();
                break;
            case 2:
                device = xt8.a.c();
                break;
            case 3:
                device = xt8.a.b();
                break;
            case 4:
                device = xt8.a.a();
                break;
            default:
                device = xt8.a.e();
                break;
        }

        // Samples with an infinite or NaN coordinate are skipped, so the list can be shorter than
        // getHistorySize.
        List<af5> historical = new ArrayList<>(event.getHistorySize());

        int historySize = event.getHistorySize();
        for (int i = 0; i < historySize; ++i) {
            float historicalX = event.getHistoricalX(index, i);
            float historicalY = event.getHistoricalY(index, i);

            boolean isFinite = !Float.isInfinite(historicalX) && !Float.isNaN(historicalX);
            if (isFinite) {
                isFinite = !Float.isInfinite(historicalY) && !Float.isNaN(historicalY);
            }

            if (isFinite) {
                long historicalPosition = FloatPairUtils.packFloats(historicalX, historicalY);
                long historicalEventTime = event.getHistoricalEventTime(i);
                historical.add(new af5(historicalEventTime, historicalPosition, historicalPosition, null));
            }
        }

        long scroll;
        // Action 8 is the scroll action: axis 10 gives x and axis 9, negated, gives y. Adding 0.0f
        // turns a negated zero, -0.0f, into 0.0f.
        if (event.getActionMasked() == 8) {
            scroll = FloatPairUtils.packFloats(
                    event.getAxisValue(10),
                    -event.getAxisValue(9) + 0.0f
            );
        } else {
            scroll = OffsetUtils.Companion.getUnspecified();
        }

        boolean issuesEnterExit = issuesEnterExitIds.get(event.getPointerId(index), false);
        return new jt8(
            stableId,
            event.getEventTime(),
            rawPosition,
            position,
            down,
            pressure,
            device,
            issuesEnterExit,
            historical,
            scroll,
            originalPosition,
            null
        );
    }

    /**
     * Returns a stable ID for [pointerId], assigning the next free one if the pointer is not
     * tracked yet.
     */
    private long getStableId(int pointerId) {
        int index = stableIds.indexOfKey(pointerId);
        long id;
        if (index >= 0) {
            id = stableIds.valueAt(index);
        } else {
            // Lazy assignment for pointers trackPointerDown did not register: with nextStableId 4,
            // an unknown pointer gets 4 and the counter becomes 5.
            id = nextStableId++;
            stableIds.put(pointerId, id);
        }

        return et8.b(id);
    }

    /**
     * Test if a pointer with id [pointerId] is present in [event].
     */
    private boolean hasPointer(MotionEvent event, int pointerId) {
        int pointerCount = event.getPointerCount();
        boolean ret = false;

        for (int i = 0; i < pointerCount; ++i) {
            if (event.getPointerId(i) == pointerId) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Remove pointers released in [event] from tracking since they will not be present in
     * future events.
     */
    private void removeReleasedPointers(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        // Actions 1 and 6 are up and pointer up; the lifting pointer is dropped unless it is
        // flagged in issuesEnterExitIds.
        if (actionMasked == 1 || actionMasked == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!issuesEnterExitIds.get(pointerId, false)) {
                stableIds.delete(pointerId);
                issuesEnterExitIds.delete(pointerId);
            }
        }

        // When more pointers are tracked than the event holds, each tracked id absent from the
        // event is dropped along with its flag.
        if (stableIds.size() > event.getPointerCount()) {
            // Iterates backwards so removeAt does not shift entries not yet visited.
            for (int index = stableIds.size() - 1; -1 < index; --index) {
                int keyAt = stableIds.keyAt(index);
                if (!hasPointer(event, keyAt)) {
                    stableIds.removeAt(index);
                    issuesEnterExitIds.delete(keyAt);
                }
            }
        }
    }

    /**
     * Processes a [MotionEvent] into a pointer input event. This tracks pointer sequences so that
     * each pointer keeps a stable ID, and converts the pointer coordinates with [converter].
     */
    @Nullable
    public it8 processMotionEvent(@NotNull MotionEvent motionEvent, @NotNull PointerPositionConverter converter) {
        // Sequence canceled. Clear state.
        int actionMasked = motionEvent.getActionMasked();
        // Only this path returns null; all pointers are forgotten while nextStableId keeps
        // counting.
        if (actionMasked == MotionEvent.ACTION_CANCEL) {
            stableIds.clear();
            issuesEnterExitIds.clear();
            return null;
        }

        // The reset must run before trackPointerDown, or a pointer registered for this event would
        // be wiped at once.
        resetOnSourceChange(motionEvent);
        trackPointerDown(motionEvent);

        boolean hover =
                actionMasked == MotionEvent.ACTION_HOVER_ENTER
                        || actionMasked == MotionEvent.ACTION_HOVER_MOVE
                        || actionMasked == MotionEvent.ACTION_HOVER_EXIT;
        boolean scroll =
                actionMasked == MotionEvent.ACTION_SCROLL;

        // Once this pointer is hovered, we need to treat it as such until it's released.
        if (hover) {
            // Marks the acting pointer for all three hover actions, so a later up action does not
            // drop it.
            issuesEnterExitIds.put(
                    motionEvent.getPointerId(motionEvent.getActionIndex()),
                    true
            );
        }

        int upEventIndex;
        if (actionMasked == MotionEvent.ACTION_UP) {
            upEventIndex = 0;
        } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            upEventIndex = motionEvent.getActionIndex();
        } else {
            upEventIndex = -1;
        }
        pointerEvents.clear();
        int pointerCount = motionEvent.getPointerCount();
        // Down is false for hover events and for the lifting pointer, and for scroll events true
        // only while a button is pressed. Example: two fingers with pointer up at index 1 give
        // index 0 down and index 1 not down.
        for (int i = 0; i < pointerCount; ++i) {
            pointerEvents.add(
                    createPointerInput(
                            converter,
                            motionEvent,
                            i,
                            hover || i == upEventIndex ? false
                                    : !scroll || motionEvent.getButtonState() != 0
                    )
            );
        }
        // Runs after the records are built, so a released pointer keeps its id in this last event.
        removeReleasedPointers(motionEvent);
        return new it8(motionEvent.getEventTime(), pointerEvents, motionEvent);
    }

    /**
     * Removes [pointerId] from tracking.
     */
    public void removePointer(int pointerId) {
        issuesEnterExitIds.delete(pointerId);
        stableIds.delete(pointerId);
    }
}
