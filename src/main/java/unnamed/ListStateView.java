package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.forum.commonui.widget.EmptyStateView;

/**
 * A list screen as StateBindingsKt.bindViewState drives it (PushNotificationSettingsFragment): its
 * list, refresh indicator, empty state, the content shown beside the empty state, and the owner the
 * observers follow.
 */
public interface ListStateView {
    EmptyStateView getEmptyStateView();

    View getContentView();

    SwipeRefreshLayout getSwipeRefreshLayout();

    RecyclerView getRecyclerView();

    LifecycleOwner getLifecycleHolder();
}
