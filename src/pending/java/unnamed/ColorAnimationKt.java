/*
 * Compose-compiled body of a color animation. It resolves defaulted arguments, remembers a
 * converter between Color and animation vectors, and delegates to animateValueAsState, whose State
 * it returns. Replaceable groups must open and close in the same order on every composition, which
 * the paired start and end calls keep.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class ColorAnimationKt {
    @NotNull
    private static final SpringSpec<Color> DefaultSpec = AnimationSpecs.spring(0.0F, 0.0F, null, 7, null);

    @NotNull
    public static final State<Color> animateColorAsState(long targetValue, @Nullable AnimationSpec<Color> animationSpec, @Nullable String label, @Nullable Function1<? super Color, Unit> finishedListener, @Nullable Composer composer, int $changed, int $default) {
        composer.startReplaceableGroup(-451899108);
        // Bit i of $default marks parameter i as omitted: 2 for animationSpec, 4 for label, 8 for
        // finishedListener; targetValue has no default bit.
        AnimationSpec colorDefaultAnimationSpec = ((2 & $default) != 0) ? DefaultSpec : animationSpec;
        String colorAnimationLabel = ((4 & $default) != 0) ? "ColorAnimation" : label;
        Function1 listener = ((8 & $default) != 0) ? null : finishedListener;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, $changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:61)");
        }

        ColorSpace colorSpace = Color.toVector(targetValue);
        composer.startReplaceableGroup(1157296644);
        // The converter is rebuilt only when the value from Color.toVector differs from the
        // remembered one or nothing is remembered yet; otherwise the stored one is reused.
        boolean invalid = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (TwoWayConverter) VectorConverters.createConverter(Color.Companion).invoke(Color.toVector(targetValue));
            composer.updateRememberedValue(remembered);
        }

        composer.endReplaceableGroup();
        TwoWayConverter colorVectorConverter = (TwoWayConverter) remembered;
        Color target = Color.fromLong(targetValue);
        // Each parameter takes three bits of $changed. Shifting by 6 moves the label and listener
        // bits from this function's slots 2 and 3 to slots 4 and 5 of animateValueAsState, while
        // 0xe passes the target's bits through.
        int shiftedChanged = $changed << 6;
        // The trailing 8 marks the fourth argument, the null visibility threshold, as defaulted.
        State state = AnimateAsStateKt.animateValueAsState(target, colorVectorConverter, colorDefaultAnimationSpec, null, colorAnimationLabel, listener, composer, $changed & 0xe | 0x240 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return state;
    }
}
