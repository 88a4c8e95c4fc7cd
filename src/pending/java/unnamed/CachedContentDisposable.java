package unnamed;

public final class CachedContentDisposable implements rq3 {
    final LazyItemContentCache.CachedItemContent item;

    public CachedContentDisposable(LazyItemContentCache.CachedItemContent item) {
        this.item = item;
    }

    @Override
    public void dispose() {
        // The item's next getContent() call then builds a fresh lambda.
        LazyItemContentCache.CachedItemContent.setContent(item, null);
    }
}
