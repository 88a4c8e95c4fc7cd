/*
 * Cache metadata: request and response timestamps, whether a handshake was present, and the
 * response headers. It is built either from a live okhttp Response or by reading back the line
 * format that writeTo produces. Cache-Control and Content-Type are parsed from the headers lazily
 * on first access, through two initializer lambdas that each hold a reference back to this object.
 */
package unnamed;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheResponse {
    @NotNull
    private final LazyValue cacheControlLazy;
    @NotNull
    private final LazyValue contentTypeLazy;
    private final long sentRequestAtMillis;
    private final long receivedResponseAtMillis;
    private final boolean hasHandshakeFlag;
    @NotNull
    private final Headers varyHeaders;

    public CacheResponse(@NotNull LineSource source) {
        // The lazy values are created before varyHeaders is assigned. The initializers read the
        // headers only when first asked, so by then the headers are set.
        this.cacheControlLazy = ViewModelFactoryKt.createFactoryWithOwner(LazyMode.NONE, new CacheControlInitializer(this));
        this.contentTypeLazy = ViewModelFactoryKt.createFactoryWithOwner(LazyMode.NONE, new ContentTypeInitializer(this));
        this.sentRequestAtMillis = Long.parseLong(source.readLine());
        this.receivedResponseAtMillis = Long.parseLong(source.readLine());
        // Any count above zero means a handshake was present; writeTo only ever emits 1 or 0.
        this.hasHandshakeFlag = Integer.parseInt(source.readLine()) > 0;
        int parseInt = Integer.parseInt(source.readLine());
        Headers.Builder builder = new Headers.Builder();
        int i = 0;
        // Reads exactly parseInt further lines, each a "name: value" header line; a count of zero
        // or below adds nothing and leaves the headers empty.
        while (i < parseInt) {
            i++;
            builder.add(source.readLine());
        }
        this.varyHeaders = builder.build();
    }

    @NotNull
    public final CacheControl getCacheControl() {
        return (CacheControl) this.cacheControlLazy.getValue();
    }

    @Nullable
    public final MediaType getContentType() {
        return (MediaType) this.contentTypeLazy.getValue();
    }

    public final long getReceivedResponseAtMillis() {
        return this.receivedResponseAtMillis;
    }

    public final boolean getHasHandshake() {
        return this.hasHandshakeFlag;
    }

    public final long getSentRequestAtMillis() {
        return this.sentRequestAtMillis;
    }

    @NotNull
    public final Headers getVaryHeaders() {
        return this.varyHeaders;
    }

    public final void writeTo(@NotNull LineSink sink) throws IOException {
        sink.writeDecimal(this.sentRequestAtMillis).writeByte(10);
        sink.writeDecimal(this.receivedResponseAtMillis).writeByte(10);
        sink.writeDecimal(this.hasHandshakeFlag ? 1L : 0L).writeByte(10);
        sink.writeDecimal(this.varyHeaders.size()).writeByte(10);
        int size = this.varyHeaders.size();
        for (int i = 0; i < size; i++) {
            sink.writeText(this.varyHeaders.name(i)).writeText(": ").writeText(this.varyHeaders.value(i)).writeByte(10);
        }
    }

    public CacheResponse(@NotNull Response response) {
        this.cacheControlLazy = ViewModelFactoryKt.createFactoryWithOwner(LazyMode.NONE, new CacheControlInitializer(this));
        this.contentTypeLazy = ViewModelFactoryKt.createFactoryWithOwner(LazyMode.NONE, new ContentTypeInitializer(this));
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
        this.hasHandshakeFlag = response.handshake() != null;
        this.varyHeaders = response.headers();
    }
}
