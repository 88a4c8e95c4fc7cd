/*
 * Supplies pager defaults for Compose. One method gives a remembered TargetedFlingBehavior built
 * from a pager state and snap, decay and settle animation specs. The other gives a nested-scroll
 * connection for a pager state and an orientation. flingBehavior first replaces each argument
 * whose bit is set in defaults and then validates the positional threshold. It rebuilds the
 * behaviour only when one of six keys changes or nothing has been remembered yet.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.pager.PagerSnapDistance;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.AnimationSpec;

public final class PagerDefaults {
    @NotNull
    public static final PagerDefaults INSTANCE = new PagerDefaults();
    /**
     * This shared snap spec is substituted when bit 4 of defaults is set, so callers that take the
     * default share one instance.
     */
    @NotNull
    private static final AnimationSpec<Float> b = bo.k(500, 0, uz3.d(), 2, null);
    public static final int c = 8;

    @NotNull
    public final TargetedFlingBehavior flingBehavior(@NotNull PagerState state, @Nullable PagerSnapDistance snapDistance, @Nullable AnimationSpec<Float> snapAnimationSpec, @Nullable DecayAnimationSpec<Float> decayAnimationSpec, @Nullable AnimationSpec<Float> settleAnimationSpec, float snapPositionalThreshold, @Nullable Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-194065136);
        if ((defaults & 2) != 0) {
            snapDistance = PagerSnapDistance.a_6.a(1);
        }
        if ((defaults & 4) != 0) {
            snapAnimationSpec = PagerDefaults.b;
        }
        int index = 0;
        if ((defaults & 8) != 0) {
            decayAnimationSpec = w3b.b(composer, 0);
        }
        if ((defaults & 0x10) != 0) {
            settleAnimationSpec = bo.i(0.0F, 400.0F, null, 5, null);
        }
        if ((defaults & 0x20) != 0) {
            snapPositionalThreshold = 0.5F;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-194065136, changed, -1, "androidx.compose.foundation.pager.PagerDefaults.flingBehavior (Pager.kt:348)");
        }
        // The threshold must lie in [0, 1] inclusive. NaN fails both comparisons and also throws.
        if ((0.0F <= snapPositionalThreshold && snapPositionalThreshold <= 1.0F ? 1 : 0) == 0) {
            String message = "snapPositionalThreshold should be a number between 0 and 1. You've specified " + snapPositionalThreshold;
            throw new IllegalArgumentException(message.toString());
        }
        // The Density consumed from the composer is a key too, so a density change also rebuilds
        // the behaviour.
        Object[] keys = {state, snapAnimationSpec, decayAnimationSpec, settleAnimationSpec, snapDistance, (Density) composer.consume(wx1.e())};
        composer.startReplaceableGroup(-568225417);
        boolean changedAny = false;
        // The non-short-circuit |= calls changed for every key, keeping the composer's stored
        // slots in step even after an earlier key has changed.
        for (; index < 6; index++) {
            changedAny |= composer.changed(keys[index]);
        }
        Object remembered = composer.rememberedValue();
        // The snap layout info and behaviour are rebuilt together, and the new behaviour is stored
        // for later compositions.
        if (changedAny || remembered == Composer.Companion.getEmpty()) {
            wya snapLayoutInfo = dh8.c(state, snapDistance, decayAnimationSpec, snapPositionalThreshold);
            remembered = new TargetedFlingBehavior(snapLayoutInfo, snapAnimationSpec, decayAnimationSpec, settleAnimationSpec);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        TargetedFlingBehavior result = (TargetedFlingBehavior) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    private PagerDefaults() {
    }

    /**
     * A new connection is built on every call; nothing here remembers it across compositions.
     */
    @NotNull
    public final NestedScrollConnection b(@NotNull PagerState state, @NotNull Orientation orientation) {
        return new uc3(state, orientation);
    }
}
