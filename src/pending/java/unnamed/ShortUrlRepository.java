/*
 * Resolves a short URL path segment through the injected API. shorten wraps the call in a deferred
 * lambda, runs it with the default execution settings, and maps the response to its link url. The
 * nested lambda reaches the private API field through the static accessor.
 */
package unnamed;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShortUrlRepository implements ShortUrlRepositoryContract {
    @NotNull
    private final ShortUrlApi shortUrlApi;

    @Inject
    public ShortUrlRepository(@NotNull ShortUrlApi shortUrlApi) {
        ParameterChecks.checkNotNullParameter(shortUrlApi, "shortUrlApi");
        this.shortUrlApi = shortUrlApi;
    }

    public static final ShortUrlApi getShortUrlApi(ShortUrlRepository $this) {
        return $this.shortUrlApi;
    }

    @Override
    @NotNull
    public ApiResource<String> shorten(@NotNull final String shortUrlLastPathSegment) {
        ParameterChecks.checkNotNullParameter(shortUrlLastPathSegment, "shortUrlLastPathSegment");

        final class ShortenCall extends Lambda<Call<ShortUrlResponse>> implements Function0<Call<ShortUrlResponse>> {
            ShortenCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ShortUrlResponse> invoke() {
                return ShortUrlRepository.getShortUrlApi(ShortUrlRepository.this).getFullUrl(shortUrlLastPathSegment);
            }
        }
        // The call is built only when the executor invokes the lambda, and the mapped result
        // carries the url string, not the raw response.
        return ApiResults.executeCallWithDefaults$default(null, new ShortenCall(), 1, null).map(ShortUrlLinkExtractor.INSTANCE);
    }
}
