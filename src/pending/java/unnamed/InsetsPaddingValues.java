/*
 * Adapts a WindowInsets to PaddingValues by converting each inset through a fixed Density. Each of
 * the four PaddingValues methods passes the density, plus the layout direction where one is given,
 * to one insets method and returns density.x of the result. Equality and hashing rely on the
 * insets and density pair alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

final class InsetsPaddingValues implements PaddingValues {

    @NotNull
    private final WindowInsets insets;

    @NotNull
    private final Density density;

    public InsetsPaddingValues(@NotNull WindowInsets insets, @NotNull Density density) {
        this.insets = insets;
        this.density = density;
    }

    /**
     * The pairings cross over: b reads insets.d, c reads insets.b, a reads insets.c and d reads
     * insets.a. Renaming them to match letters would change the returned values.
     */
    @Override
    public float b(@NotNull LayoutDirection layoutDirection) {
        Density density = this.density;
        return density.x(this.insets.d(density, layoutDirection));
    }

    @Override
    public float a() {
        Density density = this.density;
        return density.x(this.insets.c(density));
    }

    @Override
    public float c(@NotNull LayoutDirection layoutDirection) {
        Density density = this.density;
        return density.x(this.insets.b(density, layoutDirection));
    }

    @Override
    public float d() {
        Density density = this.density;
        return density.x(this.insets.a(density));
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) obj;
        return Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) && Intrinsics.areEqual(this.density, insetsPaddingValues.density);
    }

    @Override
    public int hashCode() {
        // Consistent with equals; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        return (this.insets.hashCode() * 31) + this.density.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
