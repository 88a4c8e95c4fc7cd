/*
 * Supplies overscroll support for Compose. A static modifier chosen once at class load wraps
 * content, on API 31 and up, in two layout steps: OverscrollStartMeasure and then
 * OverscrollEndMeasure. rememberOverscrollEffect returns a scroll node taken from the
 * composition's context and cache holder, remembered across recompositions.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AndroidOverscrollKt {
    @NotNull
    private static final Modifier overscrollModifier;

    static {
        Modifier companion;
        // Below API 31 the modifier is plain Modifier.Companion, which changes nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            companion = androidx.compose.ui.layout.LayoutModifierKt.layout(androidx.compose.ui.layout.LayoutModifierKt.layout(Modifier.Companion, OverscrollStartMeasure.INSTANCE), OverscrollEndMeasure.INSTANCE);
        } else {
            companion = Modifier.Companion;
        }
        overscrollModifier = companion;
    }

    public static final Modifier getOverscrollModifier() {
        return overscrollModifier;
    }

    @NotNull
    public static final ScrollableNode rememberOverscrollEffect(@Nullable Composer composer, int changedFlags) {
        ScrollableNode scrollableNode;
        // The fixed integer is the group key. This outer group is closed by the
        // endReplaceableGroup at the end, which both branches reach, so start and end calls stay
        // paired.
        composer.startReplaceableGroup(-1476348564);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1476348564, changedFlags, -1, "androidx.compose.foundation.rememberOverscrollEffect (AndroidOverscroll.android.kt:64)");
        }
        Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        CacheHolder2 cacheHolder = composer.consume(CacheHolderLocals.getLocalCacheHolder());
        if (cacheHolder != null) {
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run, so the composer records
            // context and cacheHolder on every pass; with || the second check would be skipped
            // whenever the first reported a change.
            boolean invalid = composer.changed(context) | composer.changed(cacheHolder);
            Object rememberedValue = composer.rememberedValue();
            // A new EdgeEffectScrollableNode is built on first composition (empty slot) or when
            // either input changed, then stored so later recompositions reuse it.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new EdgeEffectScrollableNode(context, cacheHolder);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            scrollableNode = (ScrollableNode) rememberedValue;
        } else {
            // Without a cache holder nothing is remembered, and the shared NoOpScrollableNode is
            // returned.
            scrollableNode = NoOpScrollableNode.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return scrollableNode;
    }
}
