/*
 * Holds a data-binding layout's one image view and two text views as public final fields, set once
 * by the constructor after the base binding gets its arguments.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The argument order differs from the field order: the first text view becomes the title and
     * the second the subtitle.
     */
    protected AbstractLayoutBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
