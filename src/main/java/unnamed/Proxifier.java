package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * The proxifier of the app graph (ApplicationModule builds it from the environment): the thread mappers
 * pass each image URL of the forum API through proxify, which serves a path that the API gives
 * without a host from the environment's CDN and keeps a full URL as given.
 */
public final class Proxifier {

    @NotNull
    private final AppInfo environment;

    public Proxifier(@NotNull AppInfo environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.environment = environment;
    }

    @NotNull
    public final String proxify(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // The CDN URL ends with a slash, so the path is appended without its leading one.
        return this.environment.getCdnUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
