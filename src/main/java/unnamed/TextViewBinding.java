/*
 * View binding for a layout whose root is itself a TextView, so the root and textView refer to the
 * same view. inflate builds the view and hands it to bind, which casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;

public final class TextViewBinding {
    public final TextView textView;
    private final TextView rootView;

    private TextViewBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public TextView getRootView() {
        return rootView;
    }

    public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroupParent,
                                          boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the returned root is
        // the inflated view rather than the parent. The parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.text_view, viewGroupParent, false);
        if (attachToParent) {
            viewGroupParent.addView(view);
        }
        return bind(view);
    }

    public static TextViewBinding bind(View viewRoot) {
        if (viewRoot == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given root is not a TextView.
        TextView textView = (TextView) viewRoot;
        return new TextViewBinding(textView, textView);
    }
}
