package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.AnimationSpec;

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
            // Spring using the library defaults for every argument.
            defaultSpec = AnimationSpecs.spring(0.0F, 0.0F, null, 7, null);
            overscrollAdjuster = new AnimatedOffsetAdjuster() {
                @NotNull
                private final AnimationSpec<Float> defaultSpec = Companion.INSTANCE.getDefaultSpec();

                @Override
                public float adjustOffset(float valueBefore, float offsetChange, float referenceValue) {
                    float valueAfter = valueBefore + offsetChange;
                    // Inside range [0, reference] the result is 0; outside, e.g. before -3 and
                    // after 12 with reference 10, it picks the nearer overshoot, here -3 against
                    // 2, giving 2.
                    if ((valueBefore < 0.0F || valueAfter > referenceValue) && (valueBefore >= 0.0F || valueAfter <= referenceValue)) {
                        float beforeDiff = Math.abs(valueBefore);
                        float afterDiff = valueAfter - referenceValue;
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
