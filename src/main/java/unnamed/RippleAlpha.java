/*
 * Immutable value that holds four ripple alpha floats, one for each interaction state: dragged,
 * focused, hovered and pressed. Equality, hashing and the text form all cover the four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RippleAlpha {
    private final float draggedAlpha;
    private final float focusedAlpha;
    private final float hoveredAlpha;
    private final float pressedAlpha;

    /**
     * The arguments are taken in the order dragged, focused, hovered, pressed, which differs from
     * the order of the getters below, so positional callers must match this order.
     */
    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    public final float getPressedAlpha() {
        return this.pressedAlpha;
    }

    public final float getFocusedAlpha() {
        return this.focusedAlpha;
    }

    public final float getHoveredAlpha() {
        return this.hoveredAlpha;
    }

    public final float getDraggedAlpha() {
        return this.draggedAlpha;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Returns true at once for the same instance. Otherwise it compares the fields with
        // primitive != in constructor order and returns false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        RippleAlpha rippleAlpha = (RippleAlpha) other;
        if (this.draggedAlpha != rippleAlpha.draggedAlpha) {
            return false;
        }
        if (this.focusedAlpha != rippleAlpha.focusedAlpha) {
            return false;
        }
        if (this.hoveredAlpha != rippleAlpha.hoveredAlpha) {
            return false;
        }
        if (this.pressedAlpha == rippleAlpha.pressedAlpha) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the bit patterns of the four floats with multiplier 31, in constructor order. For
        // example, with every alpha at 0f each floatToIntBits is 0, so the hash is 0.
        return (((((Float.floatToIntBits(this.draggedAlpha) * 31) + Float.floatToIntBits(this.focusedAlpha)) * 31) + Float.floatToIntBits(this.hoveredAlpha)) * 31) + Float.floatToIntBits(this.pressedAlpha);
    }

    @Override
    @NotNull
    public String toString() {
        return "RippleAlpha(draggedAlpha=" + this.draggedAlpha + ", focusedAlpha=" + this.focusedAlpha + ", hoveredAlpha=" + this.hoveredAlpha + ", pressedAlpha=" + this.pressedAlpha + ")";
    }
}
