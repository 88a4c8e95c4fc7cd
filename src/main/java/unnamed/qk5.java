/*
 * A single instance holding fixed Material 3 tokens: the sizes 24 and 40, a full corner shape, and
 * color roles. e, f and g all equal d (Primary), and k, l and m all equal j (OnSurfaceVariant).
 * The size c is read through a().
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;

public final class qk5 {

    @NotNull
    public static final qk5 a = new qk5();

    @NotNull
    private static final ColorSchemeKeyTokens b = ColorSchemeKeyTokens.OnSurface;
    private static final float c = ((float) 24.0);

    @NotNull
    private static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.Primary;

    /**
     * Static fields are set in declaration order, so this chain is filled in after d and each link
     * gets Primary.
     */
    @NotNull
    private static final ColorSchemeKeyTokens e = d;

    @NotNull
    private static final ColorSchemeKeyTokens f = e;

    @NotNull
    private static final ColorSchemeKeyTokens g = f;

    @NotNull
    private static final ShapeKeyTokens h = ShapeKeyTokens.CornerFull;
    private static final float i = ((float) 40.0);

    @NotNull
    private static final ColorSchemeKeyTokens j = ColorSchemeKeyTokens.OnSurfaceVariant;

    /**
     * Same ordered chain as above: k, l and m each get j's value, OnSurfaceVariant.
     */
    @NotNull
    private static final ColorSchemeKeyTokens k = j;

    @NotNull
    private static final ColorSchemeKeyTokens l = k;

    @NotNull
    private static final ColorSchemeKeyTokens m = l;

    public final float a() {
        return c;
    }

    private qk5() {
    }
}
