/*
 * Binds the four required child views of an expandable header layout to typed fields. bind looks
 * each one up by ID under the given root, in a fixed order, and builds the binding only when all
 * four are found; otherwise it throws naming the first ID that was missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elbelia.android.R;

public final class ExpandableHeaderBinding {

    @NonNull
    public final FrameLayout containerChild;

    @NonNull
    public final LinearLayout containerHeader;

    @NonNull
    public final ImageView expandCollapseIcon;

    @NonNull
    public final TextView txtHeader;

    @NonNull
    private final View rootView;

    private ExpandableHeaderBinding(@NonNull View rootView, @NonNull FrameLayout containerChild, @NonNull LinearLayout containerHeader, @NonNull ImageView expandCollapseIcon, @NonNull TextView txtHeader) {
        this.rootView = rootView;
        this.containerChild = containerChild;
        this.containerHeader = containerHeader;
        this.expandCollapseIcon = expandCollapseIcon;
        this.txtHeader = txtHeader;
    }

    @NonNull
    public static ExpandableHeaderBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when the chain stops it still names
        // the view that was not found.
        int id;
        missingId : {
            id = R.id.container_child;
            FrameLayout containerChild = ViewBindings.findChildViewById(rootView, id);
            if (containerChild != null) {
                id = R.id.container_header;
                LinearLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
                if (containerHeader != null) {
                    id = R.id.expand_collapse_icon;
                    ImageView expandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
                    if (expandCollapseIcon != null) {
                        id = R.id.txt_header;
                        TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
                        if (txtHeader != null) {
                            return new ExpandableHeaderBinding(rootView, containerChild, containerHeader, expandCollapseIcon, txtHeader);
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; leaving the block jumps to the error below
            // with id unchanged.
            break missingId;
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // missing view, for example the expand_collapse_icon entry, rather than a bare number.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
