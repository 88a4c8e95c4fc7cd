/*
 * Converts a thread search response into a ThreadSearchResult holding the threads as ForumThread,
 * category items taken from the nested category response, and the paging numbers copied unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ProductSearchMapper extends Lambda<ThreadSearchResult<ForumThread>> implements Function1<ThreadSearchResponse, ThreadSearchResult<ForumThread>> {
    public static final ProductSearchMapper INSTANCE = new ProductSearchMapper();

    ProductSearchMapper() {
        super(1);
    }

    @Override
    public final ThreadSearchResult<ForumThread> invoke(ThreadSearchResponse response) {
        // Threads are cast to ForumThread and categories come from the nested category response.
        List threads = ThreadResponseMapper.castThreadModels(response.getThreads(), ForumThread.class);
        // A null list from the cast step throws here, so a result never carries null threads.
        Intrinsics.checkNotNull(threads);
        List categories = CategoryItemMapper.toCategoryItems(response.getCategoryResponse().getItems());
        // Page, page size, total and page count are taken straight from the response in this
        // order, which must match the ThreadSearchResult constructor.
        return new ThreadSearchResult<>(threads, categories, response.getPage(), response.getPageSize(), response.getTotal(), response.getPageCount());
    }
}
