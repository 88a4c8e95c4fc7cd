package unnamed;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PointerEventKt {

    /**
     * Sends a new, empty {@link MotionEvent#ACTION_CANCEL} event at {@code eventTimeMillis} to {@code block}
     * and recycles it afterwards.
     */
    public static final void sendCancelEvent(long eventTimeMillis, @NotNull Function1<? super MotionEvent, Unit> block) {
        // Both down time and event time are the given instant; position is the origin with no meta
        // state.
        MotionEvent cancelEvent = MotionEvent.obtain(
                eventTimeMillis,
                eventTimeMillis,
                MotionEvent.ACTION_CANCEL,
                0.0F,
                0.0F,
                0
        );

        // Source 0 marks the event as belonging to no input device.
        cancelEvent.setSource(0);

        block.invoke(cancelEvent);

        // The event is recycled after the call, so block must not keep a reference to it.
        cancelEvent.recycle();
    }

    public static final void sendEventWithOffset(@NotNull PointerEvent pointerEvent, long offset,
            @NotNull Function1<? super MotionEvent, Unit> block) {
        sendEventWithOffset(pointerEvent, offset, block, true);
    }

    public static final void sendEventWithOffsetNoCancel(@NotNull PointerEvent pointerEvent, long offset,
            @NotNull Function1<? super MotionEvent, Unit> block) {
        sendEventWithOffset(pointerEvent, offset, block, false);
    }

    /**
     * Moves the receiver's {@link MotionEvent} back by {@code offset} (turned into a cancel event when
     * {@code includeCancel} is set), passes it to {@code block}, then restores its location and action.
     */
    private static final void sendEventWithOffset(PointerEvent pointerEvent, long offset,
            Function1<? super MotionEvent, Unit> block, boolean includeCancel) {
        // The pointer event must wrap a real MotionEvent; there is nothing to offset otherwise.
        MotionEvent motionEvent = pointerEvent.e();
        if (motionEvent == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }

        // Saved so the original action is restored after a temporary cancel.
        int action = motionEvent.getAction();

        if (includeCancel) {
            motionEvent.setAction(MotionEvent.ACTION_CANCEL);
        }

        // Shifts the event into the receiver's coordinates by subtracting the offset's x and y.
        motionEvent.offsetLocation(
                -v88.o(offset),
                -v88.p(offset)
        );

        block.invoke(motionEvent);

        // Undoes the shift so other handlers see the original location; the same offset is added
        // back.
        motionEvent.offsetLocation(
                v88.o(offset),
                v88.p(offset)
        );

        // Restored even without a cancel, which is then a no-op.
        motionEvent.setAction(action);
    }
}
