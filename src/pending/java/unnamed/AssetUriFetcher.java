/*
 * Loads an image from an app asset named by a URI path. The factory returns a fetcher only for
 * URIs that MimeTypeHelper supports. fetch opens the asset as a buffered Okio source and wraps it
 * with a cache key and a MIME type. The result is returned as a disk-sourced SourceResult.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import coil.decode.ImageSources;
import coil.fetch.FetchResult;
import coil.fetch.SourceResult;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import okio.BufferedSource;
import okio.Okio;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class AssetUriFetcher implements DataFetcher {
    @NotNull
    private final Uri uri;
    @NotNull
    private final ContextHolder contextHolder;

    public AssetUriFetcher(@NotNull Uri uri, @NotNull ContextHolder contextHolder) {
        this.uri = uri;
        this.contextHolder = contextHolder;
    }

    @Override
    @Nullable
    public Object fetch(@NotNull Continuation<? super FetchResult> continuation) {
        try {
            // The asset path is the URI path without its first segment.
            String path = CollectionsKt.joinToString((Iterable) CollectionsKt.drop((Iterable) this.uri.getPathSegments(), 1), "/", "", "", -1, "...", null);
            BufferedSource source = Okio.buffer(Okio.source(this.contextHolder.getContext().getAssets().open(path)));
            Context context = this.contextHolder.getContext();
            String lastPathSegment = this.uri.getLastPathSegment();
            // Throws when the URI has no path segment. The last segment becomes the cache key.
            Intrinsics.checkNotNull(lastPathSegment);
            ImageSource imageSource = ImageSources.create(source, context, new CacheKey(lastPathSegment));
            // The MIME type is guessed from the asset path's extension through the platform
            // MimeTypeMap.
            String mimeType = MimeTypeHelper.getMimeType(MimeTypeMap.getSingleton(), path);
            DataSource dataSource = DataSource.DISK;
            return new SourceResult(imageSource, mimeType, dataSource);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AssetUriFactory implements DataFetcher.Factory<Uri> {
        @Override
        @Nullable
        public DataFetcher build(@NotNull Uri uri, @NotNull ContextHolder contextHolder, @NotNull DataFetcherOptions dataFetcherOptions) {
            // Returning null declines the URI, so this factory creates no fetcher for it.
            if (!MimeTypeHelper.isSupported(uri)) {
                return null;
            }
            return new AssetUriFetcher(uri, contextHolder);
        }
    }
}
