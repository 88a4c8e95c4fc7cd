package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogItem;
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogViewModel;
import com.elbelia.forum.ui.widget.EmptyStateView;

import java.util.ArrayList;

/**
 * Data binding of fragment_moderation_log (ModerationLogFragment): the filter bar, the log list, its
 * empty state and its pull to refresh. The bound view model's log pages go to the list's adapter
 * and its refreshing state to the refresh view, while the binding's lifecycle owner is active.
 */
public class FragmentModerationLogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.filter_bar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty_state_view, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
    }

    public final ModerationLogFilterBarBinding filterBar;
    public final RecyclerView recyclerView;
    public final EmptyStateView emptyStateView;
    public final SwipeRefreshLayout swipeRefresh;

    protected ModerationLogViewModel viewModel;

    public FragmentModerationLogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private FragmentModerationLogBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0);
        this.filterBar = ModerationLogFilterBarBinding.bind((View) views[1]);
        this.recyclerView = (RecyclerView) views[2];
        // the layout's vertical LinearLayoutManager
        this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(view.getContext()));
        this.emptyStateView = (EmptyStateView) views[3];
        this.swipeRefresh = (SwipeRefreshLayout) views[4];
        ((View) views[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setViewModel(ModerationLogViewModel viewModel) {
        this.viewModel = viewModel;
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null) {
            return;
        }
        viewModel.getItems().observe(owner, page -> {
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (page != null && adapter instanceof ListAdapter) {
                // A copy: the view model keeps adding to its page, and the list adapter diffs
                // against the list it was last given.
                @SuppressWarnings("unchecked")
                ListAdapter<ModerationLogItem, ?> list = (ListAdapter<ModerationLogItem, ?>) adapter;
                list.submitList(new ArrayList<>(page.getList()));
            }
        });
        viewModel.getRefreshing().observe(owner, refreshing -> swipeRefresh.setRefreshing(Boolean.TRUE.equals(refreshing)));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
