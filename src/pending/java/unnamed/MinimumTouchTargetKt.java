/*
 * Holds shared Compose values: a packed size built from 48 and 48 by DpKt.b, and a composition
 * local built from EnabledStateInitializer, whose invoke returns true. It also has a helper that
 * appends MinimumInteractiveModifier.b to a modifier chain.
 */
package unnamed;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class MinimumTouchTargetKt
{
    private static final long minimumTouchSize;
    @NotNull
    private static final ProvidableCompositionLocal<Boolean> enabledState;
    @NotNull
    private static final ProvidableCompositionLocal<Boolean> enabledStateAlias;

    static {
        minimumTouchSize = DpKt.b(48.0F, 48.0F);
        enabledState = CompositionLocalProviders.e(EnabledStateInitializer.INSTANCE);
        // Both fields hold the same instance, so getEnabledState returns enabledState itself.
        enabledStateAlias = enabledState;
    }

    public static final long getMinimumTouchSize() {
        return MinimumTouchTargetKt.minimumTouchSize;
    }

    @NotNull
    public static final ProvidableCompositionLocal<Boolean> getEnabledState() {
        return MinimumTouchTargetKt.enabledStateAlias;
    }

    @NotNull
    public static final Modifier applyMinimumInteractive(@NotNull Modifier $this$applyMinimumInteractive) {
        // then places the added modifier after the receiver's existing elements.
        return $this$applyMinimumInteractive.then(MinimumInteractiveModifier.b);
    }

}
