/*
 * Shared helpers for an image-loading pipeline. They cover per-device bitmap configs fixed once in
 * the static initializer, null-to-default fallbacks for headers, parameters and cache policy,
 * drawable size and type checks, interceptor-chain queries, memory-cache sizing, URI and MIME
 * parsing, and quiet cleanup of editors and streams. getOrCreateViewState keeps one request
 * manager per view in a view tag. getDimensionSize works with isSentinelSize through the
 * Integer.MIN_VALUE and MAX_VALUE markers it returns for undefined sizes.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import coil.request.CachePolicy;
import java.io.Closeable;
import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Image handling utilities.
 */
public final class ImageUtils {

    /**
     * Set in the static initializer from the SDK level. Each call returns the same array instance,
     * so all callers share it.
     */
    @NotNull
    private static final Bitmap.Config[] SUPPORTED_CONFIGS;

    /**
     * The bitmap configs supported on this device:
     * [Bitmap.Config.ARGB_8888], and from API 26 also [Bitmap.Config.RGBA_F16].
     */
    @NotNull
    public static final Bitmap.Config[] getSupportedConfigs() {
        return SUPPORTED_CONFIGS;
    }

    @NotNull
    private static final Bitmap.Config DEFAULT_CONFIG;

    /** The default bitmap config for images. */
    @NotNull
    public static final Bitmap.Config getDefaultConfig() {
        return DEFAULT_CONFIG;
    }

    @NotNull
    private static final Headers EMPTY_HEADERS;

    /**
     * EMPTY_HEADERS is built once, so every null input maps to the same Headers object.
     */
    @NotNull
    public static final Headers getOrDefaultHeaders(@Nullable Headers headers) {
        Headers result;
        if (headers != null) {
            result = headers;
        } else {
            result = EMPTY_HEADERS;
        }

        return result;
    }

    @NotNull
    public static final RequestParameters getOrDefaultParameters(@Nullable RequestParameters parameters) {
        RequestParameters result;
        if (parameters != null) {
            result = parameters;
        } else {
            result = RequestParameters.EMPTY;
        }

        return result;
    }

    @NotNull
    public static final CachePolicy getOrDefaultCachePolicy(@Nullable CachePolicy cachePolicy) {
        CachePolicy result;
        if (cachePolicy != null) {
            result = cachePolicy;
        } else {
            result = CachePolicy.DEFAULT;
        }

        return result;
    }

    public static final boolean isVectorLike(@NotNull Drawable drawable) {
        return drawable instanceof VectorDrawable || drawable instanceof CompatVectorDrawable;
    }

    public static final int getDrawableWidth(@NotNull Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }

        Bitmap bitmap = null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }

        // A BitmapDrawable that holds a bitmap reports the bitmap's pixel width. A BitmapDrawable
        // without one, or any other drawable, falls back to getIntrinsicWidth.
        return bitmap != null ? bitmap.getWidth() : drawable.getIntrinsicWidth();
    }

    public static final int getDrawableHeight(@NotNull Drawable drawable) {
        BitmapDrawable bitmapDrawable;
        if (drawable instanceof BitmapDrawable) {
            bitmapDrawable = (BitmapDrawable) drawable;
        } else {
            bitmapDrawable = null;
        }

        Bitmap bitmap = null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        }

        // Uses the same rule as getDrawableWidth, applied to height.
        return bitmap != null ? bitmap.getHeight() : drawable.getIntrinsicHeight();
    }

    public static final boolean isCacheableSource(@NotNull ImageInterceptor.Chain chain) {
        boolean result;
        // Only the default chain carries the cached flag, so any other chain implementation counts
        // as not cacheable.
        if (chain instanceof DefaultInterceptorChain && ((DefaultInterceptorChain) chain).isCached()) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @NotNull
    public static final ViewTargetRequestManager getOrCreateViewState(@NotNull View view) {
        int tagId = ViewTagIds.requestManagerTag;
        // Fast path without locking: a manager already stored in the tag is returned directly.
        Object tag = view.getTag(tagId);
        ViewTargetRequestManager requestManager;
        if (tag instanceof ViewTargetRequestManager) {
            requestManager = (ViewTargetRequestManager) tag;
        } else {
            requestManager = null;
        }

        if (requestManager == null) {
            // Checked again under the view's lock so that only one manager is attached.
            synchronized (view) {
                Object currentTag = view.getTag(tagId);
                ViewTargetRequestManager existing = null;
                if (currentTag instanceof ViewTargetRequestManager) {
                    existing = (ViewTargetRequestManager) currentTag;
                }

                if (existing != null) {
                    requestManager = existing;
                } else {
                    requestManager = new ViewTargetRequestManager(view);
                    // The manager is registered as the view's attach-state listener before it is
                    // stored, so it receives attach and detach events from then on.
                    view.addOnAttachStateChangeListener(requestManager);
                    view.setTag(tagId, requestManager);
                }
            }
        }

        return requestManager;
    }

    public static final double getMemoryCacheFraction(@NotNull Context context) {
        double fraction = 0.2D;

        try {
            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            ActivityManager activityManager = (ActivityManager) systemService;
            // The default of 0.2 stays when the service is missing or the query throws. Low-RAM
            // devices get 0.15 instead.
            fraction = activityManager.isLowRamDevice() ? 0.15D : 0.2D;
        } catch (Exception e) {
        }

        return fraction;
    }

    public static final int getNightMode(@NotNull Configuration configuration) {
        return configuration.uiMode & '\uffff' & 48;
    }

    @NotNull
    public static final File getCacheDirectory(@NotNull Context context) {
        File cacheDir = context.getCacheDir();
        // mkdirs creates the directory if it is absent. Its boolean result is ignored, and the
        // same File is returned either way.
        cacheDir.mkdirs();
        return cacheDir;
    }

    @NotNull
    public static final ScaleType getPrecisionForView(@NotNull ImageView view) {
        ImageView.ScaleType scaleType = view.getScaleType();
        // Scale types that keep the whole image inside the view map to FIT. Every other type,
        // including a null one, maps to FILL.
        if (scaleType != null) {
            switch (scaleType) {
                case FIT_START:
                case FIT_CENTER:
                case FIT_END:
                case CENTER_INSIDE:
                    return ScaleType.FIT;
            }
        }

        return ScaleType.FILL;
    }

    public static final boolean isMainThread() {
        // Compares the calling thread's looper with the main looper. A thread without a looper
        // gets null, so the result is false.
        return Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    public static final boolean isAssetUri(@NotNull Uri uri) {
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual((Object) getFirstPathSegment(uri), (Object) "android_asset");
    }

    @Nullable
    public static final String getFirstPathSegment(@NotNull Uri uri) {
        return (String) CollectionsKt.firstOrNull(uri.getPathSegments());
    }

    @NotNull
    public static final ImageRequestListener getRequestListener(@NotNull ImageInterceptor.Chain chain) {
        ImageRequestListener result;
        if (chain instanceof DefaultInterceptorChain) {
            result = ((DefaultInterceptorChain) chain).getListener();
        } else {
            // Non-default chains get the shared DELEGATING listener rather than null.
            result = ImageRequestListener.DELEGATING;
        }

        return result;
    }

    @Nullable
    public static final String getMimeType(@NotNull MimeTypeMap map, @Nullable String url) {
        // Example: a/b/photo.png?w=10#top loses the fragment, then the query, then the directory
        // part, leaving photo.png and the extension png. Null or blank input returns null without
        // consulting the map.
        if (url != null && !StringsKt.isBlank(url)) {
            String path = StringsKt.substringBefore(url, '#', url);
            path = StringsKt.substringBefore(path, '?', path);
            path = StringsKt.substringAfterLast(path, '/', path);
            String extension = StringsKt.substringAfterLast(path, '.', "");
            return map.getMimeTypeFromExtension(extension);
        } else {
            return null;
        }
    }

    static {
        Bitmap.Config[] configs;
        // Both fields branch on the same API 26 check. Newer devices add RGBA_F16 as a supported
        // config and default to HARDWARE; older ones use ARGB_8888 for both.
        if (Build.VERSION.SDK_INT >= 26) {
            configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
        } else {
            configs = new Bitmap.Config[]{Bitmap.Config.ARGB_8888};
        }

        SUPPORTED_CONFIGS = configs;
        Bitmap.Config config;
        if (Build.VERSION.SDK_INT >= 26) {
            config = Bitmap.Config.HARDWARE;
        } else {
            config = Bitmap.Config.ARGB_8888;
        }

        DEFAULT_CONFIG = config;
        EMPTY_HEADERS = (new Headers.Builder()).build();
    }

    public static final int parseIntOrDefault(@NotNull String str, int defaultInt) {
        // Parsing as a long lets oversized numbers clamp instead of failing. 3000000000 gives
        // Integer.MAX_VALUE, -5 gives 0, and text that is not a number returns defaultInt.
        Long value = StringsKt.toLongOrNull(str);
        if (value != null) {
            long longValue = value;
            return longValue > 2147483647L ? Integer.MAX_VALUE : (longValue < 0L ? 0 : (int) longValue);
        }
        else return defaultInt;
    }

    public static final void abortQuietly(@NotNull DiskCache.Editor editor) {

        try {
           // Any exception from abort is swallowed, so cleanup on an error path cannot throw from
           // here.
           editor.abort();
        } catch (Exception e) {

        }
    }
    public static final void closeQuietly(@NotNull Closeable closeable) {

        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {

        }

    }

    public static final int calculateMemoryCacheSize(@NotNull Context context, double percentage) {
        // memoryClass is in megabytes and stays 256 if the lookup fails. The result is in bytes:
        // for example, 0.2 × 256 × 1024 × 1024 truncates to 53687091.
        int memoryClass = 256;

        try {
            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(systemService);
            ActivityManager activityManager = (ActivityManager) systemService;
            // A flag bit in the application info chooses the large memory class instead of the
            // normal one.
            boolean largeHeap = (context.getApplicationInfo().flags & 1048576) != 0;
            memoryClass = largeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception e) {}
        double kilobyte = 1024;
        return (int) (percentage * memoryClass * kilobyte * kilobyte);
    }

    public static final boolean isSentinelSize(int size) {
        // Recognises the two marker values that getDimensionSize returns for undefined dimensions.
        return size == Integer.MIN_VALUE || size == Integer.MAX_VALUE;
    }

    public static final int getDimensionSize(@NotNull Options dimension, @NotNull ScaleType scale) {
        int result;
        // A concrete pixel size is returned as is. Otherwise FILL yields Integer.MIN_VALUE and FIT
        // yields Integer.MAX_VALUE as markers, and any other scale throws.
        if (dimension instanceof Options.Builder) {
            result = ((Options.Builder) dimension).px;
        } else {
            switch(scale) {
                case FILL:
                    result = Integer.MIN_VALUE;
                    break;
                case FIT:
                    result = Integer.MAX_VALUE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return result;
    }
}
