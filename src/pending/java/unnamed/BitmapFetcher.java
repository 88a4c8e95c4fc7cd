/*
 * Coil fetcher for images that are already a Bitmap. The nested Factory creates one fetcher per
 * bitmap and options, and the fetch wraps the bitmap in a BitmapDrawable without decoding or
 * loading anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import coil.ImageLoader;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import coil.request.Options;

public final class BitmapFetcher implements Fetcher {

    @NotNull
    private final Bitmap bitmap;

    @NotNull
    private final Options options;

    public static final class Factory implements Fetcher.Factory<Bitmap> {
        /**
         * The ImageLoader argument is not used.
         */
        @Override
        @NotNull
        public Fetcher a(@NotNull Bitmap bitmap, @NotNull Options options, @NotNull ImageLoader imageLoader) {
            return new BitmapFetcher(bitmap, options);
        }
    }

    public BitmapFetcher(@NotNull Bitmap bitmap, @NotNull Options options) {
        this.bitmap = bitmap;
        this.options = options;
    }

    /**
     * Returns its result at once instead of suspending, so the continuation goes unused. The
     * drawable takes its Resources from options.g(), and the result is tagged z13.MEMORY.
     */
    @Override
    @Nullable
    public Object a(@NotNull Continuation<? super FetchResult> continuation) {
        return new tv3(new BitmapDrawable(this.options.g().getResources(), this.bitmap), false, z13.MEMORY);
    }
}
