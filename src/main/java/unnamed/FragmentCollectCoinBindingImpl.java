package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinAdapter;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinItem;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinViewModel;

import java.util.ArrayList;

/**
 * The binding of fragment_collect_coin, written by hand like the class that the data binding
 * compiler generates: the list lays its rows out in a column and shows the view model's threads (in
 * the adapter that CollectCoinFragment gives it), the swipe-refresh circle shows while the first
 * page loads, and the empty-state block (image, text and the create-thread button) shows when the
 * loaded page holds no thread.
 */
public class FragmentCollectCoinBindingImpl extends FragmentCollectCoinBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.elbelia.android.R.id.button, 1);
        sViewsWithIds.put(com.elbelia.android.R.id.imageView, 2);
        sViewsWithIds.put(com.elbelia.android.R.id.textView, 3);
        sViewsWithIds.put(com.elbelia.android.R.id.layout, 4);
        sViewsWithIds.put(com.elbelia.android.R.id.recyclerView, 5);
        sViewsWithIds.put(com.elbelia.android.R.id.swipe_refresh_layout, 6);
    }

    private long mDirtyFlags = -1L;

    public FragmentCollectCoinBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentCollectCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2: the view model's threads (0) and loading (1)
        super(bindingComponent, root, 2, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (RelativeLayout) bindings[4], (RecyclerView) bindings[5], (CustomSwipeRefreshLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        invalidateAll();
    }

    @Override
    public void setViewModel(CollectCoinViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 7L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 || localFieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** The threads into the list (and the empty state), the loading flag into the refresh circle. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        CollectCoinViewModel model = viewModel;
        LiveData<Page<CollectCoinItem>> threads = model != null ? model.getThreads() : null;
        LiveData<Boolean> loading = model != null ? model.getLoading() : null;
        updateLiveDataRegistration(0, threads);
        updateLiveDataRegistration(1, loading);
        Page<CollectCoinItem> page = threads != null ? threads.getValue() : null;
        if (page != null && page.getItems() != null) {
            if (recyclerView.getAdapter() instanceof CollectCoinAdapter) {
                ((CollectCoinAdapter) recyclerView.getAdapter()).submitList(new ArrayList<>(page.getItems()));
            }
            layout.setVisibility(page.getItems().isEmpty() ? View.VISIBLE : View.GONE);
        }
        Boolean refreshing = loading != null ? loading.getValue() : null;
        swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals(refreshing));
    }
}
