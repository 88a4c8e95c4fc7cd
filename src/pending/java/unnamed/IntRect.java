/*
 * Immutable integer rectangle given by its left, top, right and bottom edges. Width and height are
 * edge differences, and equality and hashing use all four edges. A shared all-zero instance is
 * exposed through the companion. The center is packed into one long by PackedOffsetKt.packOffset.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRect {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Single shared zero-sized rectangle returned by Companion.getEmpty, so every caller gets the
     * same object.
     */
    @NotNull
    private static final IntRect EMPTY = new IntRect(0, 0, 0, 0);
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final long getCenterOffset() {
        // Adds half the width to left, so integer division rounds toward the left and top edges.
        // For example, left 1 and right 4 give 1 + 3/2 = 2, and top 0 and bottom 5 give 2.
        return PackedOffsetKt.packOffset(this.left + ((this.right - this.left) / 2), this.top + ((this.bottom - this.top) / 2));
    }

    public final int getHeight() {
        // Not clamped, so if bottom is less than top the height is negative.
        return this.bottom - this.top;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntRect.fromLTRB(");
        sb.append(this.left);
        sb.append(", ");
        sb.append(this.top);
        sb.append(", ");
        sb.append(this.right);
        sb.append(", ");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntRect)) {
            return false;
        }

        IntRect intRect = (IntRect) other;
        if (this.left != intRect.left) {
            return false;
        }
        if (this.top != intRect.top) {
            return false;
        }
        if (this.right != intRect.right) {
            return false;
        }
        if (this.bottom != intRect.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four edges in constructor order with multiplier 31. For example, (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    public static final class Companion {
        /**
         * Public form that takes an unused marker and just delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final IntRect getEmpty() {
            return IntRect.EMPTY;
        }
    }
}
