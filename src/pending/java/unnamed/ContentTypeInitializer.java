/*
 * Lazy initializer behind CacheResponse.getContentType: it reads the Content-Type header of the
 * bound response and parses it into a MediaType.
 */
package unnamed;

import okhttp3.MediaType;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ContentTypeInitializer extends Lambda<MediaType> implements Function0<MediaType> {
    final CacheResponse cacheResponse;

    ContentTypeInitializer(CacheResponse cacheResponse) {
        super(0);
        this.cacheResponse = cacheResponse;
    }

    @Override // unnamed.Function0
    @Nullable
    public final MediaType invoke() {
        // With no Content-Type header, it returns null without parsing; MediaType.parse also
        // yields null for a malformed value.
        String str = this.cacheResponse.getVaryHeaders().get("Content-Type");
        if (str != null) {
            return MediaType.Companion.parse(str);
        }
        return null;
    }
}
