/*
 * Wraps another WindowInsets and forwards each side's value only when o1d.j accepts includedSides
 * for that side. a and c test a fixed side. b and d choose between two sides based on layout
 * direction, so the same wrapper can report a different side in right-to-left layouts.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsets;

/** Reports the delegate's insets only for the included sides; every other side reports 0. */
final class FilteredInsets implements WindowInsets {
    @NotNull
    private final WindowInsets delegate;
    private final int includedSides;

    /**
     * The DefaultConstructorMarker is ignored, and the call goes straight to the private
     * constructor.
     */
    public FilteredInsets(WindowInsets delegate, int includedSides, DefaultConstructorMarker marker) {
        this(delegate, includedSides);
    }

    @Override
    public int a(@NotNull Density density) {
        // When the side is excluded, this returns 0 without calling the delegate.
        return o1d.j(includedSides, o1d.a.f()) ? delegate.a(density) : 0;
    }

    @Override
    public int b(@NotNull Density density, @NotNull TextDirection3 layoutDirection) {
        // Ltr selects o1d.a.c(), and any other direction selects o1d.a.d(), so the result depends
        // on both direction and includedSides.
        int side = layoutDirection == TextDirection3.Ltr ? o1d.a.c() : o1d.a.d();
        return o1d.j(includedSides, side) ? delegate.b(density, layoutDirection) : 0;
    }

    @Override
    public int c(@NotNull Density density) {
        return o1d.j(includedSides, o1d.a.e()) ? delegate.c(density) : 0;
    }

    @Override
    public int d(@NotNull Density density, @NotNull TextDirection3 layoutDirection) {
        int side = layoutDirection == TextDirection3.Ltr ? o1d.a.a() : o1d.a.b();
        return o1d.j(includedSides, side) ? delegate.d(density, layoutDirection) : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilteredInsets)) {
            return false;
        }
        FilteredInsets that = (FilteredInsets) other;
        // Two wrappers are equal when their delegates are equal and o1d.i accepts their two
        // includedSides values.
        return Intrinsics.areEqual(delegate, that.delegate) && o1d.i(includedSides, that.includedSides);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, combined with multiplier 31.
        return delegate.hashCode() * 31 + o1d.k(includedSides);
    }

    @Override
    @NotNull
    public String toString() {
        // The output has the form "(<delegate> only <o1d.m(includedSides)>)".
        return "(" + delegate + " only " + o1d.m(includedSides) + ")";
    }

    private FilteredInsets(WindowInsets delegate, int includedSides) {
        this.delegate = delegate;
        this.includedSides = includedSides;
    }
}
