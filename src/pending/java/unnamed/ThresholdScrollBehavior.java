/*
 * Offset adjuster that either keeps the current offset or snaps it to zero, with a default
 * animation spec created once at construction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationSpec;

final class ThresholdScrollBehavior implements AnimatedOffsetAdjuster {
    @NotNull
    private final ScrollState scrollState;
    @NotNull
    private final AnimationSpec<Float> animationSpec;

    public ThresholdScrollBehavior(@NotNull ScrollState scrollState) {
        this.scrollState = scrollState;
        this.animationSpec = PagingBuildersKt.createAnimationState$default(0.0f, 0.0f, null, 7, null);
    }

    @Override
    public float adjustOffset(float currentOffset, float minOffset, float maxOffset) {
        // Gives zero only when the offset lies in [0, maxOffset), the scroll offset is exactly
        // zero and offset plus minOffset does not exceed maxOffset, or minOffset exceeds
        // maxOffset. Offset 10, min 5, max 100 and scroll 0 give 0, while scroll 3 keeps 10.
        return currentOffset >= maxOffset || currentOffset < 0.0F || minOffset <= maxOffset && currentOffset + minOffset > maxOffset || Math.abs(this.scrollState.getScrollOffset()) != 0.0F
                ? currentOffset : 0.0F;
    }

    @NotNull
    @Override
    public AnimationSpec<Float> getAnimationSpec() {
        return this.animationSpec;
    }
}
