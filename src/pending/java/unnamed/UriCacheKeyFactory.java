/*
 * Builds cache keys from URIs. Keys for `android.resource` URIs also include a locale key taken
 * from the current configuration. All other URIs use their plain string form.
 */
package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class UriCacheKeyFactory
implements CacheKeyFactory<Uri> {
    @Override
    @NotNull
    public String getCacheKey(@NotNull Uri uri, @NotNull ContextHolder options) {
        // Appending the locale key gives the same resource URI a separate cache entry for each
        // locale. Other schemes produce identical keys whatever the configuration.
        return Intrinsics.areEqual(uri.getScheme(), "android.resource")
                ? uri + "-" + ConfigurationUtils.toLocaleKey(options.getContext().getResources().getConfiguration())
                : uri.toString();
    }
}
