/*
 * Zero-argument Kotlin function bound to one CacheResponse. When invoked, it parses a CacheControl
 * from that response's stored headers. CacheResponse wraps it in a lazy value, so parsing waits
 * until getCacheControl is first called.
 */
package unnamed;

import okhttp3.CacheControl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class CacheControlInitializer extends Lambda<CacheControl> implements Function0<CacheControl> {
    final CacheResponse cacheResponse;

    CacheControlInitializer(CacheResponse cacheResponse) {
        super(0);
        this.cacheResponse = cacheResponse;
    }

    @Override // unnamed.Function0
    @NotNull
    public final CacheControl invoke() {
        return CacheControl.Companion.parse(this.cacheResponse.getVaryHeaders());
    }
}
