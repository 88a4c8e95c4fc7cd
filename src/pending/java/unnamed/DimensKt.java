/*
 * Zero Dp value, the same for any density scope receiver.
 */
package unnamed;

import androidx.compose.ui.unit.DpKt;

public final class DimensKt {
    public static float getZeroDp(
            LayoutScopes.DensityScope $this$zeroDp) {
        return DpKt.getDp(0);
    }
}
