/*
 * Immutable Dp-based position of a tab, stored as a left edge and a width with the right edge
 * derived from them. Equality and hashing use only left and width, and toString formats all three
 * values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.DpKt;

public final class TabPosition {
    private final float left;
    private final float width;

    private TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        // The right edge is computed on each call. For example, left 16 and width 80 give 96 dp.
        return DpKt.getDp(this.left + this.width);
    }

    public final float getWidth() {
        return this.width;
    }

    public TabPosition(float left, float width, DefaultConstructorMarker defaultConstructorMarker) {
        this(left, width);
    }

    @Override
    @NotNull
    public String toString() {
        return "TabPosition(left=" + DpKt.dpToString(this.left) + ", right=" + DpKt.dpToString(this.getRight()) + ", width=" + DpKt.dpToString(this.width) + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two stored values with the usual 31 multiplier, which stays consistent with
        // equals because right is derived from them.
        return DpKt.dpHashCode(this.left) * 31 + DpKt.dpHashCode(this.width);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabPosition)) {
            return false;
        }
        float left = this.left;
        TabPosition tabPosition = (TabPosition) other;
        // Uses dpEquals for the comparison, so the check follows Dp equality rules for both stored
        // values.
        if (!DpKt.dpEquals(left, tabPosition.left)) {
            return false;
        }
        if (!DpKt.dpEquals(this.width, tabPosition.width)) {
            return false;
        }
        return true;
    }
}
