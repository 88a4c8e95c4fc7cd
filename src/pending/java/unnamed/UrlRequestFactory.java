/*
 * Request provider that builds a plain GET request for one fixed URL; each createRequest call
 * makes a new Request.
 */
package unnamed;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UrlRequestFactory implements RequestProvider {
    @NotNull
    private final String url;

    public UrlRequestFactory(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    @NotNull
    public Request createRequest() {
        return new Request.Builder().url(this.url).build();
    }
}
