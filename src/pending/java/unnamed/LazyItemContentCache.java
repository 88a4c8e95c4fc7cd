package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

/**
 * An internal cache of item content to lambdas.
 */
public final class LazyItemContentCache {
    /**
     * The cache of existing cached [CachedItemContent] in the cache by their key
     */
    @NotNull
    private final Map<Object, CachedItemContent> cache = new LinkedHashMap<>();
    @NotNull
    private final ContentInserter inserter;
    @NotNull
    private final Function0<LazyLayoutItemProvider> itemProvider;

    public LazyItemContentCache(@NotNull ContentInserter inserter, @NotNull Function0<? extends LazyLayoutItemProvider> itemProvider) {
        this.inserter = inserter;
        this.itemProvider = (Function0<LazyLayoutItemProvider>) itemProvider;
    }

    public static final ContentInserter getInserter(LazyItemContentCache cache) {
        return cache.inserter;
    }

    /**
     * Returns the cached (or newly created) item content lambda for the given [index], [key] and
     * [contentType].
     */
    @NotNull
    public final Function2<Composer, Integer, Unit> getContent(int index, @NotNull Object key, @Nullable Object contentType) {
        // An entry is reused only when its index and content type both still match; otherwise it
        // is replaced, so the caller gets a new lambda for that key.
        CachedItemContent item = cache.get(key);
        Function2<Composer, Integer, Unit> content;
        if (item != null && item.getIndex() == index && Intrinsics.areEqual(item.getContentType(), contentType)) {
            content = item.getContent();
        } else {
            CachedItemContent newItem = new CachedItemContent(index, key, contentType);
            cache.put(key, newItem);
            content = newItem.getContent();
        }
        return content;
    }

    /**
     * Returns the content type for the item with the given key. If an item with this key was not
     * composed in this cache the content type will be found by querying the [itemProvider].
     */
    @Nullable
    public final Object getKeyForItem(@Nullable Object key) {
        // A null key returns null without querying the item provider.
        if (key == null) {
            return null;
        }
        CachedItemContent item = cache.get(key);
        if (item != null) {
            return item.getContentType();
        } else {
            LazyLayoutItemProvider provider = itemProvider.invoke();
            int index = provider.c(key);
            // An index of -1 means the provider has no such key, so null is returned.
            if (index != -1) {
                return provider.f(index);
            } else {
                return null;
            }
        }
    }

    @NotNull
    public final Function0<LazyLayoutItemProvider> getItemProvider() {
        return itemProvider;
    }

    /**
     * Holds the content lambda for the item as well as the data used to check the cache eligibility.
     */
    final class CachedItemContent {
        @Nullable
        private Function2<? super Composer, ? super Integer, Unit> content;
        @NotNull
        private final Object key;
        @Nullable
        private final Object contentType;
        /**
         * Not final: ContentCompositionLambda updates it through setIndex when the item has moved.
         */
        private int index;

        public CachedItemContent(int index, @NotNull Object key, @Nullable Object contentType) {
            this.key = key;
            this.contentType = contentType;
            this.index = index;
        }

        public static final void setIndex(CachedItemContent item, int index) {
            item.index = index;
        }

        public static final void setContent(CachedItemContent item, Function2 content) {
            item.content = content;
        }

        @NotNull
        public final Function2<Composer, Integer, Unit> getContent() {
            // Created on first use and kept until CachedContentDisposable clears it; the next call
            // then builds a new lambda.
            Function2 content1 = this.content;
            if (content1 == null) {
                content1 = createContent();
                this.content = content1;
            }
            return content1;
        }

        private final Function2<Composer, Integer, Unit> createContent() {
            // The number matches the one passed to ComposerKt.traceEventStart in ContentCompositionLambda.
            return (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1403994769, true,
                    new ContentCompositionLambda(LazyItemContentCache.this, this));
        }

        @Nullable
        public final Object getContentType() {
            return contentType;
        }

        public final int getIndex() {
            return index;
        }

        @NotNull
        public final Object getKey() {
            return key;
        }
    }
}
