/*
 * A view binding for the thread list layout. It finds the pagination view, the RecyclerView and
 * the swipe-refresh layout under a FrameLayout root and exposes them as public fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.PaginationView;

public final class ThreadListBinding {
    private final FrameLayout rootView;

    public final PaginationView bottomPageNavigation;
    public final RecyclerView threadList;
    public final CustomSwipeRefreshLayout refreshLayout;

    private ThreadListBinding(FrameLayout rootView, PaginationView bottomPageNavigation, RecyclerView threadList, CustomSwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.bottomPageNavigation = bottomPageNavigation;
        this.threadList = threadList;
        this.refreshLayout = refreshLayout;
    }

    public static ThreadListBinding bind(View view) {
        // Holds the ID currently being looked up, so that when a lookup fails it names the view
        // that is missing.
        int id;
        missingId:
        {
            id = R.id.bottom_page_navigation;
            PaginationView bottomPageNavigation = ViewBindings.findChildViewById(view, R.id.bottom_page_navigation);
            if (bottomPageNavigation != null) {
                id = R.id.rcv_thread_list;
                RecyclerView threadList = ViewBindings.findChildViewById(view, R.id.rcv_thread_list);
                if (threadList != null) {
                    id = R.id.srl_refresh;
                    CustomSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.srl_refresh);
                    if (refreshLayout != null) {
                        // The root is cast to FrameLayout, so a layout with a different root type
                        // fails here with a ClassCastException.
                        return new ThreadListBinding((FrameLayout)view, bottomPageNavigation, threadList, refreshLayout);
                    }
                }
            }
            // Reached only when a lookup returned null. It leaves the block with id still set to
            // the ID that failed.
            break missingId;
        }
        String missingId  = view.getResources().getResourceName(id);
        // The error message uses the resource entry name rather than the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
