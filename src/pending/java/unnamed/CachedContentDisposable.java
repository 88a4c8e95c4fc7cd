/*
 * Clears an item's cached content lambda on dispose, so the item's next getContent call builds a
 * fresh one.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class CachedContentDisposable implements DisposableEffectResult {
    final LazyItemContentCache.CachedItemContent item;

    public CachedContentDisposable(LazyItemContentCache.CachedItemContent item) {
        this.item = item;
    }

    @Override
    public void dispose() {
        LazyItemContentCache.CachedItemContent.setContent(item, null);
    }
}
