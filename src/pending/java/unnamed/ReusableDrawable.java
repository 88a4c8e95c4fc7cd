/*
 * Wraps a non-null drawable as a Glide resource. get hands out a new drawable from the constant
 * state when there is one, and otherwise the wrapped drawable itself. initialize gets the bitmap
 * behind a bitmap or GIF-frame drawable ready for drawing.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public abstract class ReusableDrawable<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public ReusableDrawable(T drawable) {
        this.drawable = (T) NullPreconditions.checkNotNull(drawable);
    }

    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Without a constant state, every caller gets the same instance, so a change one caller
        // makes is seen by the others.
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        // Other drawable types have nothing to prepare.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifFrameDrawable) {
            ((GifFrameDrawable)drawable).getFrameBitmap().prepareToDraw();
        }
    }
}
