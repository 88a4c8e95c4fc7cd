/*
 * A two-argument Compose lambda singleton whose body emits no content: unless it skips, it only
 * opens and closes a trace section. VerticalLazyListComposables wraps it as content under the same
 * key, 76032391, that it passes to traceEventStart.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LazyListContentLambda extends Lambda implements Function2 {
    public static final LazyListContentLambda INSTANCE = new LazyListContentLambda();

    LazyListContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // When the changed flags masked with 11 equal 2 and the composer is skipping, the whole
        // group is skipped.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(76032391, i, -1, "com.elbelia.forum.commonui.composable.list.ComposableSingletons$VerticalLazyListKt.lambda-1.<anonymous> (VerticalLazyList.kt:26)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
