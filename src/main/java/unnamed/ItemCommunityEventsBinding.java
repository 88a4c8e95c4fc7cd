/*
 * Holds typed references to the views of the item_community_events layout. inflate creates the
 * layout and hands its root to bind, which looks up the divider and the two text views by id and
 * throws if any of them is absent. The root must be a RelativeLayout, since bind casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemCommunityEventsBinding {

    private final RelativeLayout rootView;

    public final View topDivider;

    public final TextView txtGroup;

    public final TextView txtTotalUpcomingEvents;

    private ItemCommunityEventsBinding(RelativeLayout rootView, View topDivider, TextView txtGroup, TextView txtTotalUpcomingEvents) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.txtGroup = txtGroup;
        this.txtTotalUpcomingEvents = txtTotalUpcomingEvents;
    }

    public static ItemCommunityEventsBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception below names the first
        // view that was not found.
        int i = R.id.top_divider;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, R.id.top_divider);
        if (viewFindChildViewById != null) {
            i = R.id.txt_group;
            TextView groupView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_group);
            if (groupView != null) {
                i = R.id.txt_total_upcoming_events;
                TextView totalUpcomingEventsView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_total_upcoming_events);
                if (totalUpcomingEventsView != null) {
                    return new ItemCommunityEventsBinding((RelativeLayout) view, viewFindChildViewById, groupView, totalUpcomingEventsView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemCommunityEventsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the item root rather than the parent, so bind
        // receives the layout's own root. Attaching is then done by hand, and viewGroup must be
        // non-null when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.item_community_events, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
