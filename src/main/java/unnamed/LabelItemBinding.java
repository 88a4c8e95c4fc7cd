/*
 * Wraps a settings header row whose root view is itself the title TextView, built either from an
 * existing view or by inflating the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;

public final class LabelItemBinding {
    private final TextView rootView;
    public final TextView titleView;

    private LabelItemBinding(TextView rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    public static LabelItemBinding bind(View rootView) {
        if (rootView != null) {
            // The root is cast directly, so rootView and titleView are the same object, and a root
            // that is not a TextView throws ClassCastException.
            TextView titleView = (TextView) rootView;
            return new LabelItemBinding(titleView, titleView);
        } else {
            throw new NullPointerException("rootView");
        }
    }

    public static LabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added manually afterwards, so the binding always wraps the
        // inflated view itself.
        View view = inflater.inflate(R.layout.item_channel_setting_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public TextView getRootView() {
        return this.rootView;
    }
}
