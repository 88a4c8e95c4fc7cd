/*
 * View binding for the text_frame layout, whose FrameLayout root holds one TextView with id
 * textView. inflate never lets the inflater attach the view; it adds the view to parent itself
 * when asked, then binds.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.elbelia.android.R;

public final class LayoutBinding {

    public final TextView textView;

    private LayoutBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    /**
     * The root must be a FrameLayout, or the cast throws.
     */
    public static LayoutBinding bind(View rootView) {
        int i = R.id.textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new LayoutBinding((FrameLayout) rootView, textView);
        }
        // A layout with no textView child fails here, naming the missing resource, rather than
        // returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View viewInflate = inflater.inflate(R.layout.text_frame, parent, false);
        if (attachToParent) {
            parent.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    private final FrameLayout rootView;
}
