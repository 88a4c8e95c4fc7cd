/*
 * Composable helper that remembers a semantic state built from a LazyListState and a
 * reverse-layout flag. It rebuilds the state only when either input changes or nothing has been
 * remembered yet.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LazyListSemanticsKt {
    @NotNull
    public static final LazyListSemanticState rememberLazyListSemanticState(@NotNull LazyListState lazyListState, boolean reverseLayout, @Nullable Composer composer, int $changed) {
        // Group keys must match between start and end calls; the outer group opened here is closed
        // just before the return.
        composer.startReplaceableGroup(596174919);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(596174919, $changed, -1, "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)");
        }
        Boolean reverse = Boolean.valueOf(reverseLayout);
        composer.startReplaceableGroup(511388516);
        // A non-short-circuit OR is used so that changed is called for both keys, keeping the
        // composer's comparison of both inputs up to date on every pass.
        boolean invalid$iv$iv = composer.changed(lazyListState) | composer.changed(reverse);
        Object it$iv$iv = composer.rememberedValue();
        if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = LazyListScrollStateKt.toScrollableState(lazyListState, reverseLayout);
            composer.updateRememberedValue(it$iv$iv);
        }
        composer.endReplaceableGroup();
        LazyListSemanticState lazyListSemanticState = (LazyListSemanticState) it$iv$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lazyListSemanticState;
    }
}
