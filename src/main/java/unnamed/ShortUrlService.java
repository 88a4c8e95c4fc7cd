package unnamed;

import com.elbelia.core.data.api.ShortUrlApi;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Expands a short link (its last path segment) to the full URL through ShortUrlApi, for the thread
 * screen (ThreadDetailInteractor.resolveShortUrl).
 */
public class ShortUrlService {
    private final ShortUrlApi shortUrlApi;

    @Inject
    public ShortUrlService(@NotNull ShortUrlApi shortUrlApi) {
        this.shortUrlApi = shortUrlApi;
    }

    @NotNull
    public Resource2<String> resolveShortUrl(@NotNull String shortUrlLastPathSegment) {
        try {
            FullUrlResponse response = shortUrlApi.getFullUrl(shortUrlLastPathSegment).blockingFirst();
            return new Resource2.Success<>(response.getUrl());
        } catch (RuntimeException e) {
            return new Resource2.Error<>(e.getCause() != null ? e.getCause() : e);
        }
    }
}
