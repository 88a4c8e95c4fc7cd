/*
 * Keyframes for the sweep start angle over one 1332 ms cycle. It eases with the offset easing from
 * 0 to 290 by 666 ms and stays there for the rest of the cycle, so the arc is widest at the
 * midpoint.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SweepStartKeyframes extends Lambda implements Function1 {
    public static final SweepStartKeyframes INSTANCE = new SweepStartKeyframes();

    SweepStartKeyframes() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        animate((KeyframesSpec.Config) obj);
        return Unit.INSTANCE;
    }

    public final void animate(@NotNull KeyframesSpec.Config<Float> config) {
        config.setDurationMillis(1332);
        config.with(config.at(0.0f, 0), CircularProgressIndicatorKt.getOffsetEasing());
        config.at(290.0f, 666);
    }
}
