/*
 * Remembers one LazyListSemanticState per composition slot, built by
 * PagerSemanticStateFactory.create from the pager state and the reverse flag. The cached object is
 * rebuilt when pagerState, enabled or reverseScrolling differs from the last call, or when nothing
 * is stored yet. enabled takes part only as a cache key; it is not passed to the factory.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PagerSemanticsKt {

	@NotNull
	public static final LazyListSemanticState rememberPagerSemanticState(@NotNull PagerState pagerState, boolean enabled, boolean reverseScrolling, @Nullable Composer composer, int changed) {
		composer.startReplaceableGroup(352210115);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(352210115, changed, -1, "androidx.compose.foundation.pager.rememberPagerSemanticState (PagerSemantics.kt:29)");
		}
		Boolean enabledBox = Boolean.valueOf(enabled);
		Boolean reverse = Boolean.valueOf(reverseScrolling);
		composer.startReplaceableGroup(1618982084);
		// The non-short-circuit | makes all three changed() calls run, since each one also records
		// its argument for the next comparison; with || a true first result would skip storing the
		// others.
		boolean desiredKeysEqual = composer.changed(pagerState) | composer.changed(enabledBox) | composer.changed(reverse);
		Object infNode = composer.rememberedValue();
		// Composer.Companion.getEmpty() marks a slot that has never been written, so the first
		// composition always builds the state.
		if (desiredKeysEqual || infNode == Composer.Companion.getEmpty()) {
			infNode = PagerSemanticStateFactory.create(pagerState, reverseScrolling);
			composer.updateRememberedValue(infNode);
		}
		composer.endReplaceableGroup();
		LazyListSemanticState lazyListSemantics = (LazyListSemanticState) infNode;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return lazyListSemantics;
	}
}
