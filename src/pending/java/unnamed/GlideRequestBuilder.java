/*
 * Subclass of Glide's RequestBuilder that overrides each chaining method only to call the parent
 * and cast the result back to GlideRequestBuilder, so a chain of calls stays typed as this class.
 * Java accepts these overrides because the narrower return type is a subclass of the parent's.
 * Every cast assumes the parent hands back an instance of this class, either this builder or a
 * copy of it; anything else would throw ClassCastException at the cast. None of the overrides adds
 * checks or state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Override the call to return this class, so that we can use all the chained calls...
 *
 * @param <TranscodeType> the resulting Type in Glide
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so only code in this package can create one; all four arguments go to the
     * parent unchanged.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                        Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i0(RequestListener<TranscodeType> requestListener) {
        // The listener type is tied to TranscodeType, so a listener for another result type does
        // not compile here; v0 below takes the same type.
        return (GlideRequestBuilder<TranscodeType>) super.i0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
        // The wildcard in BaseRequestOptions<?> accepts options of any self type.
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Narrowing the return lets a copied builder keep chaining as GlideRequestBuilder without
        // a cast at the call site.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d(Class<?> decodeClass) {
        return (GlideRequestBuilder<TranscodeType>) super.d(decodeClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e(DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.e(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.h(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> v0(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> w0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> x0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> M() {
        return (GlideRequestBuilder<TranscodeType>) super.M();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder<TranscodeType>) super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>) super.P();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S(int width, int height) {
        // Both ints go to the parent as given; no range check is made here.
        return (GlideRequestBuilder<TranscodeType>) super.S(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T(int placeholderId) {
        return (GlideRequestBuilder<TranscodeType>) super.T(placeholderId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U(Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.U(placeholderDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.V(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> Z(Option<Y> option, Y y) {
        // The type variable Y binds the option to its value, so passing a value of the wrong type
        // for the option fails to compile.
        return (GlideRequestBuilder<TranscodeType>) super.Z(option, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a0(Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.a0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A0(RequestBuilder<TranscodeType> thumbnailRequest) {
        // Accepts any RequestBuilder with the same TranscodeType, not only a GlideRequestBuilder.
        return (GlideRequestBuilder<TranscodeType>) super.A0(thumbnailRequest);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(Transformation<Bitmap> transformation) {
        // Only a Transformation over Bitmap fits, whatever TranscodeType is.
        return (GlideRequestBuilder<TranscodeType>) super.e0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0(boolean animationEnabled) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(animationEnabled);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> B0(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {

        // The bound ? super TranscodeType lets transition options written for a supertype of the
        // result type be used.
        return (GlideRequestBuilder<TranscodeType>) super.B0(transitionOptions);
    }


}
