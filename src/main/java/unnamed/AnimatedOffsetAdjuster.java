/*
 * Models how a moved offset is corrected and which animation plays the correction, with a default
 * spring and one overscroll adjuster in the companion. The static block sets defaultSpec before it
 * builds the adjuster, whose field reads getDefaultSpec, so swapping them would leave that field
 * null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;

public interface AnimatedOffsetAdjuster {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    float adjustOffset(float offset, float offsetChange, float referenceOffset);

    @NotNull
    AnimationSpec<Float> getAnimationSpec();

    public static final class Companion {

        static final Companion INSTANCE = new Companion();

        @NotNull
        private static final AnimationSpec<Float> defaultSpec;

        @NotNull
        private static final AnimatedOffsetAdjuster overscrollAdjuster;

        @NotNull
        public final AnimatedOffsetAdjuster getOverscrollAdjuster() {
            return overscrollAdjuster;
        }

        @NotNull
        public final AnimationSpec<Float> getDefaultSpec() {
            return defaultSpec;
        }

        static {
            // Spring with the library defaults: damping ratio 1 (no bounce), stiffness 1500, no threshold.
            defaultSpec = AnimationSpecKt.spring(1.0F, 1500.0F, null);
            overscrollAdjuster = new AnimatedOffsetAdjuster() {
                @NotNull
                private final AnimationSpec<Float> defaultSpec = Companion.INSTANCE.getDefaultSpec();

                @Override
                public float adjustOffset(float valueBefore, float offsetChange, float referenceValue) {
                    float valueAfter = valueBefore + offsetChange;
                    // The test is true when exactly one of these holds: the start was below zero,
                    // or the end lands past referenceOffset. If neither holds, or both hold, the
                    // result is 0.
                    if ((valueBefore < 0.0F || valueAfter > referenceValue) && (valueBefore >= 0.0F || valueAfter <= referenceValue)) {
                        float beforeDiff = Math.abs(valueBefore);
                        float afterDiff = valueAfter - referenceValue;
                        // Returns whichever overshoot is smaller in size. For example, before -10
                        // with change 5 and reference 100 gives after -5, and 10 < 105 returns
                        // -10. Before 20 with change 100 gives after 120; the tie of 20 against 20
                        // picks afterDiff, which is 20.
                        valueBefore = beforeDiff < Math.abs(afterDiff) ? valueBefore : afterDiff;
                    } else {
                        valueBefore = 0.0F;
                    }

                    return valueBefore;
                }

                @Override
                @NotNull
                public AnimationSpec<Float> getAnimationSpec() {
                    return this.defaultSpec;
                }
            };
        }

        private Companion() {
        }
    }
}
