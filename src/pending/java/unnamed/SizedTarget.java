/*
 * Base for image-load targets whose size is fixed at construction. getSize reports that size at
 * once, so no size callback is held and removeCallback has nothing to do. The request is stored
 * and returned as given. Load and lifecycle callbacks default to no-ops for subclasses to
 * override.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.Target;

public abstract class SizedTarget<T> implements Target<T> {
    private final int height;
    private Request2 request;
    private final int width;

    @Override
    public final void getSize(SizeChangeListener sizeChangeListener) {
        sizeChangeListener.onSizeChanged(this.width, this.height);
    }

    @Override
    public final void removeCallback(SizeChangeListener sizeChangeListener) {
    }

    public SizedTarget() {
        // Passes Integer.MIN_VALUE for both sizes, which Glide's Target defines as SIZE_ORIGINAL;
        // it goes through the same validation as explicit sizes.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    public SizedTarget(int width, int height) {
        // GlideUtil.s decides validity, and the exception message states the rule: both sizes must
        // be > 0 or SIZE_ORIGINAL.
        if (GlideUtil.s(width, height)) {
            this.width = width;
            this.height = height;
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
    }

    @Override
    public final void setRequest(Request2 request) {
        this.request = request;
    }

    @Override
    public final Request2 getRequest() {
        return this.request;
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
