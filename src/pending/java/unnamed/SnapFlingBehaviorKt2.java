/*
 * Composable helpers that remember a SnapFlingState for a LazyListState and build snap fling
 * behaviors on top of it. rememberSnapFlingBehavior keeps one state per list state and snap-offset
 * function, recreates it when either changes, and refreshes its maximum fling distance in pixels
 * on every call. The two builders fill in defaults for omitted arguments, get the state through
 * rememberSnapFlingBehavior, and hand it with decay and spring specs to SnapFlingBehaviorKt. They
 * differ in whether the last input is a snap-offset function or a snap-index function. Each entry
 * opens a replaceable group on the composer and closes it before returning.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;

public final class SnapFlingBehaviorKt2 {

    @NotNull
    public static final SnapFlingState rememberSnapFlingBehavior(@NotNull LazyListState lazyListState, @Nullable Function2<? super ListScrollState, ? super LayoutItemSize, Integer> function2, float f, @Nullable Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        // This outer group is closed just before the return; the inner group below wraps only the
        // remembered value.
        composer.startReplaceableGroup(-1050829263);
        // each set bit of i2 selects the default for the matching parameter
        final Function2<? super ListScrollState, ? super LayoutItemSize, Integer> snapOffset2 = (i2 & 2) != 0 ? LayoutPositions.INSTANCE.getCenterPosition() : function2;
        // The default maximum fling distance is 0 dp.
        final float maxFlingDistance = (i2 & 4) != 0 ? DpKt.getDp(0) : f;
        composer.startReplaceableGroup(-3686552);
        // Uses | rather than ||, so both changed checks run and both keys are compared on every
        // call.
        boolean changed = composer.changed(lazyListState) | composer.changed(snapOffset2);
        Object value = composer.rememberedValue();
        // Empty means nothing has been remembered yet, as on the first composition.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new SnapFlingState(lazyListState, snapOffset2, 0, 4, null);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        SnapFlingState obj = (SnapFlingState) value;
        // The distance is not a remember key; it is converted with the current LocalDensity and
        // set on every call, so a new density updates the state without recreating it. Example: 10
        // dp at density 2 becomes 20 px.
        obj.setMaxFlingDistance(composer.consume(PlatformLocals.getLocalDensity()).toPx(maxFlingDistance));
        composer.endReplaceableGroup();
        return obj;
    }

    @NotNull
    public static final SnapFlingBehavior rememberSnapFlingBehaviorWithDecay(@NotNull LazyListState lazyListState, @Nullable Function2<? super ListScrollState, ? super LayoutItemSize, Integer> function2, float f, @Nullable DecayAnimationSpec<Float> decayAnimationSpec, @Nullable AnimationSpec<Float> animationSpec, @Nullable Function1<? super ListScrollState, Float> function1, @Nullable Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        composer.startReplaceableGroup(-632871639);
        // Bits 2 to 32 of i2 default the second to sixth parameters in order. Example: i2 = 6
        // defaults only the snap offset and the distance.
        if ((i2 & 2) != 0) {
            function2 = LayoutPositions.INSTANCE.getCenterPosition();
        }
        if ((i2 & 4) != 0) {
            f = DpKt.getDp(0);
        }
        if ((i2 & 8) != 0) {
            // The spline decay is only remembered when it is defaulted, so it reads the composer
            // only in that case.
            decayAnimationSpec = DecayDefaults.rememberSplineBasedDecay(composer, 0);
        }
        if ((i2 & 16) != 0) {
            animationSpec = SnapFlingBehaviorDefaults.INSTANCE.getSpringAnimationSpec();
        }
        if ((i2 & 32) != 0) {
            function1 = SnapFlingBehaviorDefaults.INSTANCE.getSnapOffset();
        }
        // Passes 0 as i2 because every default was already resolved above, along with the bits of
        // i for the first three parameters.
        SnapFlingState snapFlingState = rememberSnapFlingBehavior(lazyListState, function2, f, composer, i & 14 | 0 | (i & 112) | (i & 896), 0);
        // The callee receives 0 as its own defaults mask, with a flags word taken from i shifted
        // right six bits, masked with 0x1c00 and combined with 0x240.
        SnapFlingBehavior snapFlingBehavior = SnapFlingBehaviorKt.createSnapFlingBehavior(snapFlingState, decayAnimationSpec, animationSpec, function1, composer, i >> 6 & 0x1c00 | 0x240, 0);
        composer.endReplaceableGroup();
        return snapFlingBehavior;
    }

    @NotNull
    public static final SnapFlingBehavior rememberSnapFlingBehaviorWithSnapIndex(@NotNull LazyListState lazyListState, @Nullable Function2<? super ListScrollState, ? super LayoutItemSize, Integer> function2, float f, @Nullable DecayAnimationSpec<Float> decayAnimationSpec, @Nullable AnimationSpec<Float> animationSpec, @NotNull Function3<? super ListScrollState, ? super Integer, ? super Integer, Integer> snapIndex, @Nullable Composer composer, int i, int i2) {

        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(snapIndex, "snapIndex");
        composer.startReplaceableGroup(-632875458);
        // The same defaults as above. The snap-index function has no default and is null-checked,
        // and bit 32 of i2 is not checked here.
        Function2<? super ListScrollState, ? super LayoutItemSize, Integer> snapOffset2 = (i2 & 2) != 0 ? LayoutPositions.INSTANCE.getCenterPosition() : function2;
        float maxFlingDistance = (i2 & 4) != 0 ? DpKt.getDp(0) : f;
        DecayAnimationSpec<Float> decay = (i2 & 8) != 0 ? DecayDefaults.rememberSplineBasedDecay(composer, 0) : decayAnimationSpec;
        AnimationSpec<Float> springAnimationSpec = (i2 & 16) != 0 ? SnapFlingBehaviorDefaults.INSTANCE.getSpringAnimationSpec() : animationSpec;
        SnapFlingState obj = rememberSnapFlingBehavior(lazyListState, snapOffset2, maxFlingDistance, composer, i & 14 | 0 | (i & 112) | (i & 896), 0);
        // Builds the snap-index variant instead of the snap-offset one.
        SnapFlingBehavior obj2 = SnapFlingBehaviorKt.createSnapFlingBehaviorWithSnapIndex(obj, decay, springAnimationSpec, snapIndex, composer, i >> 6 & 0x1c00 | 0x240, 0);
        composer.endReplaceableGroup();
        return obj2;
    }
}
