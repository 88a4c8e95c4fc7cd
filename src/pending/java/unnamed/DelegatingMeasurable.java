/*
 * Compose WindowInsets implementation that forwards each of its four measurement methods to a
 * delegate held in a state object. getDelegate reads the state on every call, so after setDelegate
 * all later calls go to the new insets. The no-argument constructor passes mask 1 into the
 * default-argument constructor, which replaces the null delegate before storing it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Density;

public final class DelegatingMeasurable implements WindowInsets {
    @NotNull
    private final MutableState state;

    public DelegatingMeasurable() {
        this(null, 1, null);
    }

    @Override
    public int a(@NotNull Density density) {
        return getDelegate().a(density);
    }

    @Override
    public int b(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return getDelegate().b(density, layoutDirection);
    }

    @Override
    public int c(@NotNull Density density) {
        return getDelegate().c(density);
    }

    @Override
    public int d(@NotNull Density density, @NotNull LayoutDirection layoutDirection) {
        return getDelegate().d(density, layoutDirection);
    }

    @NotNull
    public final WindowInsets getDelegate() {
        // The cast is unchecked, but the state only ever receives WindowInsets, through the
        // constructor and setDelegate.
        return (WindowInsets) this.state.getValue();
    }

    public final void setDelegate(@NotNull WindowInsets insets) {
        this.state.setValue(insets);
    }

    public DelegatingMeasurable(@NotNull WindowInsets delegate) {
        this.state = SnapshotStateKt.j(delegate, null, 2, null);
    }

    // Default-argument constructor: bit 0 of the mask selects empty insets.
    public DelegatingMeasurable(WindowInsets delegate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? WindowInsetsKt.a(0, 0, 0, 0) : delegate);
    }
}
