/*
 * Builds the per-request pieces of an image load from a coil ImageRequest: decoding options, error
 * results and the lifecycle delegate. Hardware bitmaps are kept only when both the policy from
 * FilterBaseFactory and the request's target permit them, and the request's network cache policy
 * applies only while the connectivity monitor reports online.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.request.NullRequestDataException;

import coil.request.RequestDelegate;
import kotlin.collections.ArraysKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestResultFactory {
    @NotNull
    private final ImageLoader imageLoader;
    @NotNull
    private final ConnectivityMonitor requestOptionsFactory;
    @NotNull
    private final FilterBase bitmapPolicy;

    public RequestResultFactory(@NotNull ImageLoader imageLoader, @NotNull ConnectivityMonitor requestOptionsFactory,
            @Nullable LogSink logSink) {
        this.imageLoader = imageLoader;
        this.requestOptionsFactory = requestOptionsFactory;
        // The hardware-bitmap policy is built once, from the optional log sink.
        bitmapPolicy = FilterBaseFactory.create(logSink);
    }

    private final boolean isCompatible(ImageRequest request, TaskResult taskResult) {
        // The policy check runs for every config, hardware or not, so a policy refusal also sends
        // a software config to ARGB_8888 in createOptions.
        return isAllowedConfig(request, request.getBitmapConfig()) && bitmapPolicy.allowHardware(taskResult);
    }

    private final boolean isSizeUnbounded(ImageRequest request) {
        // With transformations present, the request keeps its own config only if that config is in
        // the supported list.
        return request.getTransformations().isEmpty()
                || ArraysKt.contains(ImageUtils.getSupportedConfigs(), request.getBitmapConfig());
    }

    public final boolean canReuse(@NotNull ContextHolder holder) {
        // Non-hardware configs can always be reused; hardware ones only when
        // allowHardwareWorkerThread agrees.
        return !BitmapConfigs.isHardware(holder.getConfig()) || bitmapPolicy.allowHardwareWorkerThread();
    }

    @NotNull
    public final ErrorResult2 createErrorResult(@NotNull ImageRequest request, @NotNull Throwable throwable) {
        Drawable drawable;
        // Missing request data prefers the fallback drawable and then the error drawable; other
        // failures use the error drawable, which may be null.
        if (throwable instanceof NullRequestDataException) {
            drawable = request.getFallback();
            if (drawable == null) {
                drawable = request.getError();
            }
        } else {
            drawable = request.getError();
        }
        return new ErrorResult2(drawable, request, throwable);
    }

    public final boolean isAllowedConfig(@NotNull ImageRequest request, @NotNull Bitmap.Config config) {
        // Non-hardware configs pass at once; a hardware one also needs the request to allow it
        // and, for a view target, must not have a view that is attached without hardware
        // acceleration.
        if (!BitmapConfigs.isHardware(config)) {
            return true;
        }
        if (!request.getAllowHardware()) {
            return false;
        }
        Target target = request.getTarget();
        if (target instanceof ViewHost) {
            View view = ((ViewHost) target).getView();
            // A detached view is not rejected, because isHardwareAccelerated reports false until
            // the view is attached.
            if ((view.isAttachedToWindow() && !view.isHardwareAccelerated() ? 1 : 0) != 0) {
                return false;
            }
        }
        return true;
    }

    @NotNull
    public final ContextHolder createOptions(@NotNull ImageRequest request, @NotNull TaskResult taskResult) {
        // Keeps the requested config only if both checks pass, otherwise ARGB_8888; a request with
        // one transformation and a config outside the supported list gets ARGB_8888.
        Bitmap.Config config = (isSizeUnbounded(request) && isCompatible(request, taskResult) ? 1 : 0) != 0
                ? request.getBitmapConfig() : Bitmap.Config.ARGB_8888;
        // Passed last to ContextHolder: the request's network cache policy while online, DISABLED
        // offline; the memory and disk policies pass through unchanged.
        CachePolicy memoryPolicy = requestOptionsFactory.isOnline() ? request.getNetworkCachePolicy()
                : CachePolicy.DISABLED;
        // RGB_565 is allowed only with no transformations and a config other than ALPHA_8.
        boolean allowRgb = request.getAllowRgb565() && request.getTransformations().isEmpty()
                && config != Bitmap.Config.ALPHA_8;
        Dimension targetSize = taskResult.getWidth();
        Dimension.Undefined undefined = Dimension.Undefined.INSTANCE;
        // An undefined width or height forces ScaleType.FIT; the request's scale is used only when
        // both dimensions are defined.
        ScaleType scaleType = !Intrinsics.areEqual(targetSize, undefined)
                && !Intrinsics.areEqual(taskResult.getHeight(), undefined) ? request.getScale() : ScaleType.FIT;
        return new ContextHolder(request.getContext(), config, request.getColorSpace(), taskResult, scaleType,
                RequestSizes.allowInexactSize(request), allowRgb, request.getPremultipliedAlpha(),
                request.getDiskCacheKey(), request.getHeaders(), request.getTags(), request.getParameters(),
                request.getMemoryCachePolicy(), request.getDiskCachePolicy(), memoryPolicy);
    }

    @NotNull
    public final RequestDelegate createTarget(@NotNull ImageRequest request, @NotNull JobCanceller job) {
        androidx.lifecycle.Lifecycle lifecycle = request.getLifecycle();
        Target target = request.getTarget();
        // View targets get a delegate built from the loader, request, view, lifecycle and job; any
        // other target, including a null one, gets a LifecycleJobObserver on the lifecycle and
        // job.
        return target instanceof ViewHost
                ? new ViewTargetDelegate(imageLoader, request, (ViewHost) target, lifecycle, job)
                : new LifecycleJobObserver(lifecycle, job);
    }
}
