package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;

/**
 * Fixed tokens for one component; several color roles alias each other, so changing d also changes
 * e, f and g.
 */
public final class qk5 {

    @NotNull
    public static final qk5 a = new qk5();

    @NotNull
    private static final af1 b = af1.OnSurface;
    /**
     * 24 dp, the only token exposed here, through a().
     */
    private static final float c = ((float) 24.0);

    @NotNull
    private static final af1 d = af1.Primary;

    @NotNull
    private static final af1 e = d;

    @NotNull
    private static final af1 f = e;

    @NotNull
    private static final af1 g = f;

    @NotNull
    private static final hpa h = hpa.CornerFull;
    /**
     * 40 dp, which is declared here but not returned by any getter.
     */
    private static final float i = ((float) 40.0);

    @NotNull
    private static final af1 j = af1.OnSurfaceVariant;

    @NotNull
    private static final af1 k = j;

    @NotNull
    private static final af1 l = k;

    @NotNull
    private static final af1 m = l;

    public final float a() {
        return c;
    }

    private qk5() {
    }
}
