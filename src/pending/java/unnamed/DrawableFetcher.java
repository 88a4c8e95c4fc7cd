/*
 * Image-loading fetcher that returns an in-memory Drawable as its result. When
 * ImageUtils.isVectorLike reports the drawable as vector-like, it is first rasterised to a Bitmap
 * using the options' config, size, scale and inexact-size setting, then wrapped in a
 * BitmapDrawable; other drawables pass through unchanged. The nested Factory builds one fetcher
 * per drawable and options pair and ignores the image loader.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.fetch.FetchResult;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements DataFetcher {

    @NotNull
    private final Drawable drawable;

    @NotNull
    private final ContextHolder options;

    public DrawableFetcher(@NotNull Drawable drawable, @NotNull ContextHolder options) {
        this.drawable = drawable;
        this.options = options;
    }

    public static final class Factory implements DataFetcher.LoaderFactory<Drawable> {
        public Factory() {
        }

        @Override
        @NotNull
        public DataFetcher create(@NotNull Drawable data, @NotNull ContextHolder options, @NotNull ImageLoader imageLoader) {
            return new DrawableFetcher(data, options);
        }
    }

    @Override
    @Nullable
    public Object load(@NotNull Continuation<? super FetchResult> continuation) {
        Drawable drawable = this.drawable;
        boolean isVectorLike = ImageUtils.isVectorLike(drawable);
        if (isVectorLike) {
            // The bitmap's dimensions follow the options rather than the drawable, and the
            // context's resources are handed to the new BitmapDrawable.
            Bitmap convertVectorToBitmap = coil.util.DrawableUtils.INSTANCE.convertToBitmap(drawable, this.options.getConfig(), this.options.getSize(), this.options.getScale(), this.options.getAllowInexactSize());
            Resources resources = this.options.getContext().getResources();
            drawable = new BitmapDrawable(resources, convertVectorToBitmap);
        }
        DataSource dataSource = DataSource.MEMORY;
        // The flag records whether conversion took place; the source is always reported as memory.
        return new DrawableResult(drawable, isVectorLike, dataSource);
    }
}
