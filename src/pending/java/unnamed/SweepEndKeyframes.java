/*
 * Keyframes for the sweep end angle over one 1332 ms cycle. It holds at 0 until 666 ms, then eases
 * with the offset easing up to 290 at the end of the cycle, closing the arc that the start angle
 * opened.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SweepEndKeyframes extends Lambda implements Function1 {
    public static final SweepEndKeyframes INSTANCE = new SweepEndKeyframes();

    SweepEndKeyframes() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        animate((KeyframesSpec.Config) obj);
        return Unit.INSTANCE;
    }

    public final void animate(@NotNull KeyframesSpec.Config<Float> config) {
        config.setDurationMillis(1332);
        config.with(config.at(0.0f, 666), CircularProgressIndicatorKt.getOffsetEasing());
        config.at(290.0f, config.getDurationMillis());
    }
}
