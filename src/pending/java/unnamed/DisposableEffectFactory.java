package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Creates the disposable that clears the item's cached content lambda when the effect is disposed.
 */
final class DisposableEffectFactory extends ve6<rq3> implements e35<sq3, rq3> {
    final LazyItemContentCache.CachedItemContent item;

    DisposableEffectFactory(LazyItemContentCache.CachedItemContent item) {
        super(1);
        this.item = item;
    }

    @Override
    @NotNull
    public final rq3 invoke(@NotNull sq3 scope) {
        LazyItemContentCache.CachedItemContent item = this.item;
        return new CachedContentDisposable(item);
    }
}
