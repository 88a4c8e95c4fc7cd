/*
 * Immutable value that pairs a style type with expanded and selected flags and is compared by
 * value. equals requires the same style reference and matching flags. hashCode combines the same
 * three fields, so equal states hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//region Style state
public final class StyleState {
    @NotNull
    private final StyleType style;
    private final boolean expanded;
    private final boolean selected;

    public StyleState(@NotNull StyleType style, boolean expanded,
                      boolean selected) {
        super();
        this.style = style;
        this.expanded = expanded;
        this.selected = selected;
    }

    @NotNull
    public final StyleType getStyle() {
        return this.style;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StyleState)) {
            return false;
        } else {
            StyleType style = this.style;
            StyleState that = (StyleState) other;
            // Style is compared with !=, that is by reference, not through equals.
            if (style != that.style) {
                return false;
            } else if (this.expanded != that.expanded) {
                return false;
            } else {
                return this.selected == that.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual multiplier of 31. Boolean.hashCode gives 1231 for true and 1237 for
        // false. For a style hash h with expanded true and selected false, the result is
        // (h*31+1231)*31+1237 = h*961+39398, wrapping on int overflow.
        return (this.style.hashCode() * 31
                + Boolean.hashCode(this.expanded)) * 31
                + Boolean.hashCode(this.selected);
    }
}

//endregion
