/*
 * Holds fifteen nullable Coil request settings: a lifecycle, a transition factory, scale, four
 * CoroutineDispatcher-typed fields, an event listener factory, precision, bitmap config, two
 * Boolean flags and three cache policies. Every value is stored exactly as passed and never
 * changes afterwards, since all fields are final and no setters exist. equals and hashCode make it
 * a value type, so two instances with the same fifteen values are equal and hash alike.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.request.CachePolicy;
import coil.size.Precision;
import coil.size.Scale;
import coil.transition.Transition.Factory;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultRequestOptions {

    /**
     * allowHardware and allowRgb565 are Boolean objects, so each has three states, TRUE, FALSE and
     * null, and equals keeps null apart from FALSE.
     */
    @Nullable
    private final Boolean allowHardware;

    @Nullable
    private final Boolean allowRgb565;

    @Nullable
    private final Bitmap.Config bitmapConfig;

    /**
     * error, fallback, placeholderFactory and placeholder all share the CoroutineDispatcher type,
     * so the compiler will not catch two of them being swapped in a constructor call.
     */
    @Nullable
    private final CoroutineDispatcher error;

    @Nullable
    private final CoroutineDispatcher fallback;

    /**
     * eventListenerFactory has type k9c.a and is compared with areEqual and hashed like the other
     * object fields.
     */
    @Nullable
    private final k9c.a eventListenerFactory;

    /**
     * The three CachePolicy fields, like scale, precision and bitmapConfig, hold enum constants,
     * which is why equals can compare them with ==.
     */
    @Nullable
    private final CachePolicy diskCachePolicy;

    @Nullable
    private final androidx.lifecycle.Lifecycle lifecycle;

    @Nullable
    private final CoroutineDispatcher placeholderFactory;

    @Nullable
    private final CachePolicy memoryCachePolicy;

    @Nullable
    private final CachePolicy networkCachePolicy;

    @Nullable
    private final Precision precision;

    @Nullable
    private final Scale scale;

    @Nullable
    private final CoroutineDispatcher placeholder;

    @Nullable
    private final Factory transitionFactory;

    /**
     * The parameter order differs from the field declaration order, and equals and hashCode follow
     * this parameter order. The four dispatcher arguments sit in a row (placeholder, error,
     * fallback, placeholderFactory), so positional calls must keep exactly this order. No argument
     * is checked, so null is accepted for every one.
     */
    public DefaultRequestOptions(@Nullable androidx.lifecycle.Lifecycle lifecycle, @Nullable Factory transitionFactory, @Nullable Scale scale,
                                 @Nullable CoroutineDispatcher placeholder, @Nullable CoroutineDispatcher error,
                                 @Nullable CoroutineDispatcher fallback, @Nullable CoroutineDispatcher placeholderFactory,
                                 @Nullable k9c.a eventListenerFactory, @Nullable Precision precision,
                                 @Nullable Bitmap.Config bitmapConfig, @Nullable Boolean allowHardware, @Nullable Boolean allowRgb565,
                                 @Nullable CachePolicy memoryCachePolicy, @Nullable CachePolicy diskCachePolicy,
                                 @Nullable CachePolicy networkCachePolicy) {
        // These are plain reference assignments, so the instance shares the Lifecycle and the
        // other objects passed in.
        this.lifecycle = lifecycle;
        this.transitionFactory = transitionFactory;
        this.scale = scale;
        this.placeholder = placeholder;
        this.error = error;
        this.fallback = fallback;
        this.placeholderFactory = placeholderFactory;
        this.eventListenerFactory = eventListenerFactory;
        this.precision = precision;
        this.bitmapConfig = bitmapConfig;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }

    @Nullable
    public final Boolean getAllowHardware() {
        return this.allowHardware;
    }

    @Nullable
    public final Boolean getAllowRgb565() {
        return this.allowRgb565;
    }

    @Nullable
    public final Bitmap.Config getBitmapConfig() {
        return this.bitmapConfig;
    }

    @Nullable
    public final CoroutineDispatcher getFallback() {
        return this.fallback;
    }

    @Nullable
    public final CachePolicy getDiskCachePolicy() {
        return this.diskCachePolicy;
    }

    @Nullable
    public final CoroutineDispatcher getError() {
        return this.error;
    }

    @Nullable
    public final CoroutineDispatcher getPlaceholder() {
        return this.placeholder;
    }

    @Nullable
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Nullable
    public final CachePolicy getMemoryCachePolicy() {
        return this.memoryCachePolicy;
    }

    @Nullable
    public final CachePolicy getNetworkCachePolicy() {
        return this.networkCachePolicy;
    }

    @Nullable
    public final Precision getPrecision() {
        return this.precision;
    }

    @Nullable
    public final Scale getScale() {
        return this.scale;
    }

    @Nullable
    public final Factory getTransitionFactory() {
        return this.transitionFactory;
    }

    @Nullable
    public final CoroutineDispatcher getPlaceholderFactory() {
        return this.placeholderFactory;
    }

    @Nullable
    public final k9c.a getEventListenerFactory() {
        return this.eventListenerFactory;
    }

    /**
     * Object-typed parts go through Intrinsics.areEqual, which is null-safe and treats two nulls
     * as equal, and enum parts use ==. The && chain stops at the first mismatch, in constructor
     * order.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultRequestOptions)) {
            return false;
        }
        DefaultRequestOptions options = (DefaultRequestOptions) other;
        return (Intrinsics.areEqual(this.lifecycle, options.lifecycle) &&
                Intrinsics.areEqual(this.transitionFactory, options.transitionFactory) &&
                this.scale == options.scale &&
                Intrinsics.areEqual(this.placeholder, options.placeholder) &&
                Intrinsics.areEqual(this.error, options.error) &&
                Intrinsics.areEqual(this.fallback, options.fallback) &&
                Intrinsics.areEqual(this.placeholderFactory, options.placeholderFactory) &&
                Intrinsics.areEqual(this.eventListenerFactory, options.eventListenerFactory) &&
                this.precision == options.precision &&
                this.bitmapConfig == options.bitmapConfig &&
                Intrinsics.areEqual(this.allowHardware, options.allowHardware) &&
                Intrinsics.areEqual(this.allowRgb565, options.allowRgb565) &&
                this.memoryCachePolicy == options.memoryCachePolicy &&
                this.diskCachePolicy == options.diskCachePolicy &&
                this.networkCachePolicy == options.networkCachePolicy);
    }

    /**
     * Hashes the same fields as equals, in the same order, with each null adding 0, so equal
     * instances hash alike. Example: with every field null the result is 0; with only lifecycle
     * set, to a hash of h, the value is h multiplied by 31 fourteen times, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = this.lifecycle != null ? this.lifecycle.hashCode() : 0;
        result = 31 * result + (this.transitionFactory != null ? this.transitionFactory.hashCode() : 0);
        result = 31 * result + (this.scale != null ? this.scale.hashCode() : 0);
        result = 31 * result + (this.placeholder != null ? this.placeholder.hashCode() : 0);
        result = 31 * result + (this.error != null ? this.error.hashCode() : 0);
        result = 31 * result + (this.fallback != null ? this.fallback.hashCode() : 0);
        result = 31 * result + (this.placeholderFactory != null ? this.placeholderFactory.hashCode() : 0);
        result = 31 * result + (this.eventListenerFactory != null ? this.eventListenerFactory.hashCode() : 0);
        result = 31 * result + (this.precision != null ? this.precision.hashCode() : 0);
        result = 31 * result + (this.bitmapConfig != null ? this.bitmapConfig.hashCode() : 0);
        result = 31 * result + (this.allowHardware != null ? this.allowHardware.hashCode() : 0);
        result = 31 * result + (this.allowRgb565 != null ? this.allowRgb565.hashCode() : 0);
        result = 31 * result + (this.memoryCachePolicy != null ? this.memoryCachePolicy.hashCode() : 0);
        result = 31 * result + (this.diskCachePolicy != null ? this.diskCachePolicy.hashCode() : 0);
        return 31 * result + (this.networkCachePolicy != null ? this.networkCachePolicy.hashCode() : 0);
    }
}
