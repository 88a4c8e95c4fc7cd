/*
 * Compose helpers that build a SnapFlingBehavior and keep it across recompositions, one overload
 * taking a maximum fling distance function and one taking a snap index function. Each fills
 * omitted arguments according to the bits of defaultFlags, then reuses the remembered instance
 * unless one of the four keys changed or nothing is remembered yet. Each start of a replaceable
 * group is matched by an end before returning.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.runtime.Composer;

public final class SnapFlingBehaviorKt {
    @NotNull
    public static final SnapFlingBehavior rememberSnapFlingBehavior(
        @NotNull ListScrollState layoutInfo,
        @Nullable DecayAnimationSpec<Float> decayAnimationSpec,
        @Nullable AnimationSpec<Float> animationSpec,
        @Nullable Function1<? super ListScrollState, Float> maxFlingDistance,
        @Nullable Composer composer,
        int changedFlags,
        int defaultFlags
    ) {
        Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
        composer.startReplaceableGroup(-632871981);
        // Bit 1 (value 2) means the decay spec was omitted, bit 2 (value 4) the animation spec,
        // bit 3 (value 8) the distance function; e.g. defaultFlags 6 replaces both specs and keeps
        // the given function.
        if ((defaultFlags & 2) != 0) {
            decayAnimationSpec = DecayDefaults.rememberSplineBasedDecay(composer, 0);
        }
        if ((defaultFlags & 4) != 0) {
            animationSpec = SnapFlingBehaviorDefaults.COMPANION.getSnapAnimationSpec();
        }
        if ((defaultFlags & 8) != 0) {
            maxFlingDistance = SnapFlingBehaviorDefaults.COMPANION.getMaxFlingDistance();
        }
        Object[] keys = {layoutInfo, decayAnimationSpec, animationSpec, maxFlingDistance};
        composer.startReplaceableGroup(-3685570);
        boolean changed = false;
        // Every key is checked with no short circuit, since changed() also records each key's
        // current value for the next composition.
        for (Object obj : keys) {
            changed |= composer.changed(obj);
        }
        Object rememberedValue = composer.rememberedValue();
        // Rebuilds when a key changed, or on first composition when the slot holds the Empty
        // marker, and stores the result so later compositions reuse it.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            SnapFlingBehavior snapFlingBehavior = new SnapFlingBehavior(layoutInfo, decayAnimationSpec, animationSpec, maxFlingDistance);
            composer.updateRememberedValue(snapFlingBehavior);
            rememberedValue = snapFlingBehavior;
        }
        composer.endReplaceableGroup();
        SnapFlingBehavior behavior = (SnapFlingBehavior) rememberedValue;
        composer.endReplaceableGroup();
        return behavior;
    }

    @NotNull
    public static final SnapFlingBehavior rememberSnapFlingBehavior(
        @NotNull ListScrollState layoutInfo,
        @Nullable DecayAnimationSpec<Float> decayAnimationSpec,
        @Nullable AnimationSpec<Float> animationSpec,
        @NotNull Function3<? super ListScrollState, ? super Integer, ? super Integer, Integer> snapIndex,
        @Nullable Composer composer,
        int changedFlags,
        int defaultFlags
    ) {
        Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
        // Here snapIndex is required and has no default bit, so only bits 1 and 2 of defaultFlags
        // are read.
        Intrinsics.checkNotNullParameter(snapIndex, "snapIndex");
        composer.startReplaceableGroup(-632874525);
        if ((defaultFlags & 2) != 0) {
            decayAnimationSpec = DecayDefaults.rememberSplineBasedDecay(composer, 0);
        }
        if ((defaultFlags & 4) != 0) {
            animationSpec = SnapFlingBehaviorDefaults.COMPANION.getSnapAnimationSpec();
        }
        Object[] keys = {layoutInfo, decayAnimationSpec, animationSpec, snapIndex};
        composer.startReplaceableGroup(-3685570);
        boolean changed = false;
        for (Object obj : keys) {
            changed |= composer.changed(obj);
        }
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            SnapFlingBehavior snapFlingBehavior = new SnapFlingBehavior(layoutInfo, decayAnimationSpec, animationSpec, snapIndex);
            composer.updateRememberedValue(snapFlingBehavior);
            rememberedValue = snapFlingBehavior;
        }
        composer.endReplaceableGroup();
        SnapFlingBehavior behavior = (SnapFlingBehavior) rememberedValue;
        composer.endReplaceableGroup();
        return behavior;
    }
}
