package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Empty composable body; it only reports trace events.
final class ScaffoldLambda1 extends Lambda implements Function2 {
    public static final ScaffoldLambda1 INSTANCE;

    ScaffoldLambda1() {
        // 2 matches the two arguments invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // If the low two bits of $changed equal 2 and $composer.i() is true, only $composer.K()
        // runs; otherwise the ComposerKt.traceEventStart and ComposerKt.traceEventEnd calls run.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1519764251, $changed, -1, "androidx.compose.material3.ComposableSingletons$ScaffoldKt.lambda-1.<anonymous> (Scaffold.kt:87)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        }
    }

    static {
        INSTANCE = new ScaffoldLambda1();
    }
}
