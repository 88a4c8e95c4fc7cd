/*
 * Contract for loading a result through a continuation-style call, plus a generic factory whose
 * create may return null instead of a fetcher.
 */
package unnamed;

import coil.fetch.FetchResult;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResourceFetcher {
    @Nullable
    Object load(@NotNull CoroutineContinuation<? super FetchResult> continuation);

    public interface LoaderFactory<T> {
        @Nullable
        ResourceFetcher create(@NotNull T t, @NotNull ContextHolder contextHolder, @NotNull LoaderHandle loader);
    }
}
