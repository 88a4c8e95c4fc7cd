/*
 * Returns a PagerBeyondBoundsState that Compose remembers across recompositions. The instance is
 * kept in the composer's slot table inside a replaceable group. It is rebuilt only when the pager
 * state or the page count changes, or when nothing has been remembered yet. Trace events bracket
 * the work while a trace is running.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.foundation.pager.PagerBeyondBoundsState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Remembers the pager's beyond-bounds state, keyed on the pager state and the page count.
 */
public final class PagerBeyondBoundsStateKt {
    @NotNull
    public static final LazyLayoutBeyondBoundsState rememberPagerBeyondBoundsState(@NotNull final PagerState pagerState, final int beyodBoundsPageCount, @Nullable Composer $composer, int $changed) {
        $composer.startReplaceableGroup(373558254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(373558254, $changed, -1, "androidx.compose.foundation.pager.rememberPagerBeyondBoundsState (PagerBeyondBoundsModifier.kt:27)");
        }

        final Integer beyondBoundsStartIndex = Integer.valueOf(beyodBoundsPageCount);
        $composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run, so the composer records each input
        // on every pass.
        boolean invalid$iv$iv = $composer.changed(pagerState) | $composer.changed(beyondBoundsStartIndex);
        Object it$iv$iv = $composer.rememberedValue();
        if (invalid$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
            final PagerBeyondBoundsState beyondBoundsState = new PagerBeyondBoundsState(pagerState, beyodBoundsPageCount);

            it$iv$iv = beyondBoundsState;
            $composer.updateRememberedValue(it$iv$iv);
        }
        $composer.endReplaceableGroup();
        final PagerBeyondBoundsState state = (PagerBeyondBoundsState) it$iv$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Closes the outer group. Start and end calls must stay paired, or the composition's group
        // structure is corrupted.
        $composer.endReplaceableGroup();
        return state;
    }
}
