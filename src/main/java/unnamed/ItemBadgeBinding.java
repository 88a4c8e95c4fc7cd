/*
 * Binds the item_badge layout, whose root is a LinearLayout holding an icon ImageView and a name
 * TextView. inflate builds the view tree and then goes through bind, so both entry points run the
 * same lookups and fail in the same way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;

public final class ItemBadgeBinding {
    public final ImageView imageIcon;
    private final LinearLayout rootView;
    public final TextView textName;

    private ItemBadgeBinding(final LinearLayout rootView, final ImageView imageIcon, final TextView textName) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    /**
     * The views are looked up in order, img_icon first and then txt_name. id always holds the last
     * id tried, so the exception names the first view that is missing. The root cast throws
     * ClassCastException if the view is not a LinearLayout.
     */
    public static ItemBadgeBinding bind(final View view) {
        int id = R.id.img_icon;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.txt_name;
            final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemBadgeBinding((LinearLayout)view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating with attachToParent false still takes layout params from viewGroup. When b is true
     * the view is added by hand, so viewGroup must be non-null in that case.
     */
    public static ItemBadgeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(R.layout.item_badge, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
