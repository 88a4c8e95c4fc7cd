/*
 * Classifies a drag offset: an offset below the velocity threshold in pixels gives state zero, and
 * otherwise its sign picks state one or two.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DragDirectionKt {
    public static final int resolveDragDirection(@NotNull Shape $this$resolveDragDirection, float offset) {

        // For a 10 px threshold, offsets 4, 12 and -12 give states zero, one and two; an offset of
        // exactly 10 is not below the threshold.
        if (Math.abs(offset) < $this$resolveDragDirection.dpToPx(FlingDefaults.getVelocityThreshold())) {
            return StateCodes.Companion.getStateZero();
        }
        return offset > 0
                ? StateCodes.Companion.getStateOne()
                : StateCodes.Companion.getStateTwo();
    }
}
