/*
 * Composable body for one cached lazy-layout item. It finds the item's current position by key,
 * composes it through fl6.b when found, and deactivates the group otherwise. It also keys a
 * disposable effect on the item key, so the item's cached lambda is cleared when the effect is
 * disposed. Cache and item are shared with LazyItemContentCache, and any corrected index is stored
 * back into the item.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

final class ContentCompositionLambda extends Lambda implements Function2 {
    final LazyItemContentCache cache;
    final LazyItemContentCache.CachedItemContent item;

    ContentCompositionLambda(LazyItemContentCache cache, LazyItemContentCache.CachedItemContent item) {
        super(2);
        this.cache = cache;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // When the masked change bits equal 2 and the composer allows skipping, the whole body is
        // skipped.
        if ((i & 0b1011) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1403994769, i, -1,
                        "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:91)");
            }

            // The item may have moved, so its index is looked up again by key when it no longer matches.
            LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) cache.getItemProvider().invoke();
            int index = item.getIndex();
            // Example: an item cached at index 3 whose key now sits at 5 makes d(3) return another
            // key. c then gives 5, and the item's index becomes 5. If c returns -1, the old index
            // stays.
            if (index >= itemProvider.b() || !Intrinsics.areEqual(itemProvider.d(index), item.getKey())) {
                index = itemProvider.c(item.getKey());
                if (index != -1) {
                    LazyItemContentCache.CachedItemContent.setIndex(item, index);
                }
            }
            boolean z = index != -1;
            // z is passed as the group's data key next to the fixed key, so the found and missing
            // states are told apart.
            composer.startReusableGroup(207, z);
            boolean v2 = composer.changed(z);
            int itemIndex = index;
            if (z) {
                fl6.b(
                        itemProvider,
                        r5b.a(LazyItemContentCache.getInserter(cache)),
                        itemIndex,
                        r5b.a(item.getKey()),
                        composer,
                        0
                );
            } else {
                composer.deactivateToEndGroup(v2);
            }
            composer.endReusableGroup();
            q24.a(item.getKey(),
                    new DisposableEffectFactory(item),
                    composer,
                    8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
