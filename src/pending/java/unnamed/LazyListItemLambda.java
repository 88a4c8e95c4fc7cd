/*
 * A three-argument Compose lambda singleton for a list item slot that renders LoadMoreFooter.
 * VerticalLazyListComposables wraps it as itemContent under the same key, -655203163, that it
 * traces with.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LazyListItemLambda extends Lambda implements TriFunction {
    public static final LazyListItemLambda INSTANCE = new LazyListItemLambda();

    LazyListItemLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the third argument as the changed flags and returns Unit.
        render((FloatModifierOps) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(@NotNull FloatModifierOps item, @Nullable Composer composer, int i) {
        // The item receiver must be non-null, and a null throws before anything renders.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips when the changed flags masked with 81 equal 16 and the composer is skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-655203163, i, -1, "com.elbelia.forum.commonui.composable.list.ComposableSingletons$VerticalLazyListKt.lambda-2.<anonymous> (VerticalLazyList.kt:41)");
        }
        LoadMoreFooterKt.LoadMoreFooter(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
