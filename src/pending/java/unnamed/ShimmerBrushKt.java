/*
 * Composable helper that returns a gradient brush. When enabled, it animates the gradient's end
 * point back and forth to give a shimmer; otherwise it returns a flat two-stop gradient of the
 * background color. The body sits inside one composer group, opened first and closed just before
 * returning on both branches.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

public final class ShimmerBrushKt {

    @NotNull
    public static final FillBrush shimmerBrush(boolean enabled, float intensity, @Nullable ComposerImpl composer, int changed, int defaults) {
        composer.startGroupWithKey(-1577873334);

        // Bit 1 of defaults means enabled was not supplied, so it becomes true; bit 2 likewise
        // replaces intensity with 1000.
        boolean isEnabled = (defaults & 1) != 0 ? true : enabled;

        float duration = 1000.0F;
        if ((defaults & 2) != 0) {
            duration = 1000.0F;
        } else {
            duration = intensity;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1577873334, changed, -1, "com.elbelia.android.communitylanding.composables.shimmerBrush (ShimmerBrush.kt:13)");
        }

        FillBrush shimmerBrush;
        if (isEnabled) {
            // Animates from 0 to the chosen value with an 800 ms tween that repeats in reverse, so
            // with intensity 500 the value swings from 0 to 500 and back.
            State<Float> infiniteTransition = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition("", composer, 6, 0), 0.0F, duration, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(800, 0, null, 6, null),
                    RepeatStyle.Reverse, 0L, 4, null), "", composer, InfiniteTransitionStability.flags | 0x6030 | RepeatSpecStability.flags << 9 | changed << 3 & 0x380, 0);
            FillBrush.Companion brushCompanion = FillBrush.Companion;
            // Copies of the primary color at alpha 0.6, 0.2 and 0.6 put a fainter band between two
            // stronger edges.
            List<Color> colors = CollectionsKt.listOf(
                    new Color[]{Color.box(Color.copy(Color.Companion.primary(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null)),
                            Color.box(Color.copy(Color.Companion.primary(), 0.2F, 0.0F, 0.0F, 0.0F, 14, null)),
                            Color.box(Color.copy(Color.Companion.primary(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null))});
            OffsetUtils.Builder offsets = OffsetUtils.Companion;
            long offset = offsets.origin();

            int defaultFlags = 0;
            // Both coordinates take the animated value, so the gradient runs diagonally from the
            // origin to (v, v), for example (500, 500) at the top of the swing.
            long endOffset = FloatPairUtils.packFloats(infiniteTransition.getValue(), infiniteTransition.getValue());
            shimmerBrush = FillBrush.Companion.linearGradient$default(brushCompanion, colors, offset, endOffset, defaultFlags, 8, null);

        } else {
            FillBrush.Companion brushCompanion = FillBrush.Companion;
            List<Color> colors = CollectionsKt.listOf(
                    new Color[]{Color.box(Color.Companion.background()),
                            Color.box(Color.Companion.background())});
            OffsetUtils.Builder offsets = OffsetUtils.Companion;
            long startOffset = offsets.origin();
            // With two equal background colors, the brush shows one flat color whatever the points
            // are.
            long endOffset = offsets.origin();
            shimmerBrush = FillBrush.Companion.linearGradient$default(brushCompanion, colors, startOffset, endOffset, 0, 8, null);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return shimmerBrush;
    }
}
