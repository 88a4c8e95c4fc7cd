/*
 * Holds typed references to the views of the notification section header layout. inflate builds
 * the layout and passes its root to bind. bind looks up both text views by ID and wraps them with
 * the root ConstraintLayout, and it fails fast if either view is absent.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;

public final class ItemNotificationSectionHeaderBinding {
    private final ConstraintLayout rootView;
    public final TextView txtMarkAllRead;
    public final TextView txtSectionTitle;

    private ItemNotificationSectionHeaderBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.txtMarkAllRead = textView;
        this.txtSectionTitle = textView2;
    }

    public static ItemNotificationSectionHeaderBinding bind(View view) {
        // i tracks the ID currently being looked up so the exception can name the missing view; if
        // txt_section_title is absent, i holds that ID when the throw runs.
        int i = R.id.txt_mark_all_read;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_mark_all_read);
        if (textView != null) {
            i = R.id.txt_section_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_section_title);
            if (textView2 != null) {
                // The cast assumes the bound view is the layout's ConstraintLayout root.
                return new ItemNotificationSectionHeaderBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        // Reached only when either lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemNotificationSectionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with attachToParent false so bind always receives the layout root itself; when
        // z is true the view is attached afterwards, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_notification_section_header, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
