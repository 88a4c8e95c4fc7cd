/*
 * Holds the current insets and visibility for one window-insets type in two MutableState values
 * from wza.j, starting at ContentInsets.EMPTY and true. update copies fresh values from a
 * WindowInsetsCompat when its type mask matches this holder's type. a, b, c and d return the
 * stored top, right, bottom and left edges and ignore density and layout direction. Equality and
 * hash code depend only on insetType, so two holders with different names but the same type are
 * equal.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

public final class WindowInsetsHolder implements WindowInsets {

    private final int insetType;

    @NotNull
    private final String name;

    @NotNull
    private final MutableState insetsState;

    @NotNull
    private final MutableState visibleState;

    public WindowInsetsHolder(int insetType, @NotNull String name) {
        this.insetType = insetType;
        this.name = name;
        this.insetsState = wza.j(ContentInsets.EMPTY, null, 2, null);
        this.visibleState = wza.j(Boolean.TRUE, null, 2, null);
    }

    private final void setVisible(boolean visible) {
        this.visibleState.setValue(visible);
    }

    @Override
    public int a(@NotNull Density density) {
        return getInsets().top;
    }

    @Override
    public int b(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return getInsets().right;
    }

    @Override
    public int c(@NotNull Density density) {
        return getInsets().bottom;
    }

    @Override
    public int d(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return getInsets().left;
    }

    @NotNull
    public final ContentInsets getInsets() {
        return (ContentInsets) this.insetsState.getValue();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The name takes no part in equality, which keeps equals consistent with hashCode.
        return (other instanceof WindowInsetsHolder) && this.insetType == ((WindowInsetsHolder) other).insetType;
    }

    public final void setInsets(@NotNull ContentInsets contentInsets) {
        this.insetsState.setValue(contentInsets);
    }

    // Refreshes insets and visibility when the given types include this holder's type (0 means all)
    public final void update(@NotNull WindowInsetsCompat windowInsets, int types) {
        // Example: with insetType 2, types 3 gives 3 & 2 = 2, so the holder updates; types 1 gives
        // 0, so it skips; types 0 always updates.
        if (types == 0 || (types & this.insetType) != 0) {
            // Both values are read for this holder's own insetType, not for the wider types mask.
            setInsets(windowInsets.f(this.insetType));
            setVisible(windowInsets.r(this.insetType));
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.insetType);
    }

    @Override
    @NotNull
    public String toString() {
        // Produces the form name(left, top, right, bottom), reading the state once per edge.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append('(');
        sb.append(getInsets().left);
        sb.append(", ");
        sb.append(getInsets().top);
        sb.append(", ");
        sb.append(getInsets().right);
        sb.append(", ");
        sb.append(getInsets().bottom);
        sb.append(')');
        return sb.toString();
    }
}
