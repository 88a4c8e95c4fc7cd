package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ItemContentRenderer extends Lambda implements QuadFunction {
    final TriFunction<LazyStaggeredGridItemScope, Composer, Integer, Unit> content;

    public final void renderContent(@NotNull LazyStaggeredGridItemScope scope, int it, @Nullable Composer composer, int changedFlags) {
        int changed = changedFlags;
        // When the scope bits (mask 14) are unset, they are filled in: 4 if the scope instance
        // changed, 2 if not.
        if ((changedFlags & 14) == 0) {
            changed = changedFlags | (composer.changedInstance(scope) ? 4 : 2);
        }

        // Content is skipped only when the masked bits equal 130 and getSkipping() is true.
        // 130 & 651 = 130 skips, but 2 & 651 = 2 runs the content.
        if ((changed & 651) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(657818596, changed, -1, "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent.item.<anonymous> (LazyStaggeredGridIntervalContent.kt:47)");
            }

            // Only the scope's change bits are passed on.
            this.content.invoke(scope, composer, changed & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.renderContent((LazyStaggeredGridItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    ItemContentRenderer(TriFunction<? super LazyStaggeredGridItemScope, ? super Composer, ? super Integer, Unit> content) {
        super(4);
        this.content = (TriFunction<LazyStaggeredGridItemScope, Composer, Integer, Unit>) content;
    }
}
