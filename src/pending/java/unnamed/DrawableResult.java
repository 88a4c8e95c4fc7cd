/*
 * Holds the outcome of a Coil image load as an immutable value: the drawable, the request that
 * produced it, its DataSource, optional memory and disk cache keys, and two flags. equals and
 * hashCode cover all seven fields, so two results are equal only when every field matches, and
 * results that differ only in isSampled are unequal.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.memory.MemoryCache;

import coil.request.ImageRequest;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableResult extends UiState {
    @NotNull
    private final Drawable drawable;
    @NotNull
    private final ImageRequest request;
    @NotNull
    private final DataSource dataSource;
    /**
     * May be null; equals treats two null keys as equal, and hashCode counts a null key as 0.
     */
    @Nullable
    private final MemoryCache.Key memoryCacheKey;
    @Nullable
    private final String diskCacheKey;
    private final boolean isSampled;
    private final boolean isPlaceholderCached;

    public DrawableResult(@NotNull Drawable drawable, @NotNull ImageRequest request, @NotNull DataSource dataSource, @Nullable MemoryCache.Key memoryCacheKey, @Nullable String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        super(null);
        this.drawable = drawable;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @NotNull
    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @NotNull
    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @NotNull
    public final DataSource getDataSource() {
        return this.dataSource;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DrawableResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.getDrawable(), ((DrawableResult)other).getDrawable())) {
            return false;
        } else if (!Intrinsics.areEqual(this.getRequest(), ((DrawableResult)other).getRequest())) {
            return false;
        } else if (this.dataSource != ((DrawableResult)other).dataSource) {
            return false;
        } else if (!Intrinsics.areEqual(this.memoryCacheKey, ((DrawableResult)other).memoryCacheKey)) {
            return false;
        } else if (!Intrinsics.areEqual(this.diskCacheKey, ((DrawableResult)other).diskCacheKey)) {
            return false;
        } else if (this.isSampled != ((DrawableResult)other).isSampled) {
            return false;
        } else {
            return this.isPlaceholderCached == ((DrawableResult)other).isPlaceholderCached;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; int
        // overflow simply wraps. Each field adds a value taken from the same data equals compares,
        // so equal results always give equal hashes.
        int result = ((((this.getDrawable().hashCode() * 31 + this.getRequest().hashCode()) * 31 + this.dataSource.hashCode()) * 31 + (this.memoryCacheKey != null ? this.memoryCacheKey.hashCode() : 0)) * 31 + (this.diskCacheKey != null ? this.diskCacheKey.hashCode() : 0)) * 31 + Boolean.hashCode(this.isSampled);
        return result * 31 + Boolean.hashCode(this.isPlaceholderCached);
    }
}
