/*
 * Wraps a list of pointer changes with an optional event context. At construction it derives
 * button state, meta state and an event type from the context's MotionEvent. Without a
 * MotionEvent, buttons and meta state are computed from 0, and the type is inferred from the
 * pointer changes. state is the only mutable field, and setState overwrites the computed type.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class PointerEvent {

    @NotNull
    private final List<PointerInputChange> pointers;

    @Nullable
    private final EventContext eventSource;

    private final int buttons;

    private final int metaState;

    private int state;

    public PointerEvent(@NotNull List<PointerInputChange> pointers,
                        @Nullable EventContext eventSource) {
        this.pointers = pointers;
        this.eventSource = eventSource;
        MotionEvent event = getMotionEvent();
        buttons = IdentityUtils.identity(event != null ? event.getButtonState() : 0);
        event = getMotionEvent();
        metaState = MetaStateUtils.normalize(event != null ? event.getMetaState() : 0);
        // computeState runs last because it reads eventSource and pointers, which must already be
        // assigned.
        state = computeState();
    }

    private final int computeState() {
        MotionEvent motionEvent = getMotionEvent();
        if (motionEvent != null) {
            // Masked action codes follow MotionEvent: down and pointer-down map to pressed, up and
            // pointer-up to released, move and hover-move to moved, scroll, hover-enter and
            // hover-exit to their own types, and cancel, outside and anything else to unknown.
            switch(motionEvent.getActionMasked()) {
                case 0:
                case 5:
                    return WindowSealEvidence.Companion.pressed();
                case 1:
                case 6:
                    return WindowSealEvidence.Companion.released();
                case 2:
                case 7:
                    return WindowSealEvidence.Companion.moved();
                case 8:
                    return WindowSealEvidence.Companion.scroll();
                case 9:
                    return WindowSealEvidence.Companion.enter();
                case 10:
                    return WindowSealEvidence.Companion.exit();
                case 3:
                case 4:
                default:
                    return WindowSealEvidence.Companion.unknown();
            }
        } else {
            // Without a motion event, derive the state from the pointer changes
            List<PointerInputChange> changes = pointers;
            int size = changes.size();
            // The first change that matches decides the type, and for a single change the
            // fling-out check wins over the swipe-drag check; an empty list falls through to
            // moved.
            for (int i = 0; i < size; i++) {
                PointerInputChange change = changes.get(i);
                if (TextFieldVisualTransformationKt.isFlingOut(change)) {
                    return WindowSealEvidence.Companion.released();
                }
                if (TextFieldVisualTransformationKt.isSwipeDragging(change)) {
                    return WindowSealEvidence.Companion.pressed();
                }
            }
            return WindowSealEvidence.Companion.moved();
        }
    }

    public final int getButtons() {
        return buttons;
    }

    @NotNull
    public final List<PointerInputChange> getPointers() {
        return pointers;
    }

    @Nullable
    public final EventContext getEventSource() {
        return eventSource;
    }

    @Nullable
    public final MotionEvent getMotionEvent() {
        EventContext source = eventSource;
        return source != null ? source.getMotionEvent() : null;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /**
     * Without an event source there is no MotionEvent, so buttons and meta state come from 0 and
     * the type is inferred from the pointer list.
     */
    public PointerEvent(@NotNull List<PointerInputChange> pointers) {
        this(pointers, null);
    }
}
