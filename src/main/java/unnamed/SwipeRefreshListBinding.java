/*
 * Binds a CollectCoinInfoViewModel to a pull-to-refresh list. Its loading LiveData drives the
 * swipe layout's refreshing state, its list-items LiveData feeds the RecyclerView, and a pull
 * calls the view model's loadData. Changes set bits in mDirtyFlags under a lock, and
 * executeBindings later reads and clears them and updates only the affected views. The two
 * LiveData sources are observed through registration slots 0 and 1, which onFieldChange maps back
 * to their dirty bits.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SwipeRefreshListBinding extends AbstractSwipeRefreshListBinding implements ClickListener.Loader {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Refresh callback made once in the constructor and handed to the swipe layout only on a full
     * rebind.
     */
    private final Function0 mCallback1;
    // Dirty flags: 1 = loading, 2 = list items, 4 = view model, 8 = rebind everything.
    private long mDirtyFlags;

    public SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two views; the private constructor takes the swipe
        // layout from index 0 and the RecyclerView from index 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    /**
     * Only a whole-value change (fieldId 0) of the list LiveData sets bit 2. Any other field id is
     * reported as unhandled.
     */
    private boolean onChangeMessages(androidx.lifecycle.LiveData<List<CollectCoinInfoItem>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Follows the same rule as onChangeMessages, for the loading LiveData and bit 1.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending flags with 8 instead of adding to them. 8 falls inside every
            // mask that executeBindings tests, so the next pass rebinds everything.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for loading, 1 for
        // list items.
        if (localFieldId == 0) {
            return onChangeLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeMessages((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 33 is the only variable id handled, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (33 != variableId) {
            return false;
        }
        setViewModel((CollectCoinInfoViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CollectCoinInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Bit 4 makes the next pass reread both LiveData from the new view model before the
        // requested rebind runs.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final Unit load(int sourceId) {
        CollectCoinInfoViewModel collectCoinInfoViewModel = this.mViewModel;
        boolean hasViewModel = collectCoinInfoViewModel != null;
        if (hasViewModel) {
            collectCoinInfoViewModel.loadData();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        androidx.lifecycle.LiveData<Boolean> loadingLiveData;
        boolean loading;
        androidx.lifecycle.LiveData<List<CollectCoinInfoItem>> itemsLiveData;
        List<CollectCoinInfoItem> items = null;
        long dirtyFlags;
        // Flags are read and cleared under the lock the setters use, so a change made while
        // binding runs sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectCoinInfoViewModel collectCoinInfoViewModel = this.mViewModel;
        boolean refreshing = false;
        // 13 is 1|4|8 (loading, view model or all), and 14 is 2|4|8 (items, view model or all).
        // Example: with only bit 2 set, the loading branch is skipped and refreshing is not
        // applied, while the list is rebound.
        if ((dirtyFlags & 15) != 0) {
            if ((13 & dirtyFlags) != 0) {
                if (collectCoinInfoViewModel != null) {
                    loadingLiveData = collectCoinInfoViewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData.
                // With no view model, null is passed and slot 0 stops observing.
                updateLiveDataRegistration(0, loadingLiveData);
                // safeUnbox turns a missing LiveData or a null value into false.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            if ((14 & dirtyFlags) != 0) {
                if (collectCoinInfoViewModel != null) {
                    itemsLiveData = collectCoinInfoViewModel.getListItems();
                } else {
                    itemsLiveData = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                // items stays null when there is no view model or the LiveData holds no value, and
                // that null is passed to setItems.
                items = itemsLiveData != null ? itemsLiveData.getValue() : null;
            }
            refreshing = loading;
        }
        if ((14 & dirtyFlags) != 0) {
            RecyclerBindings.setItems(this.recyclerView, items);
        }
        if ((dirtyFlags & 13) != 0) {
            SwipeRefreshBindings.setRefreshing(this.swipeRefreshLayout, refreshing);
        }
        if ((dirtyFlags & 8) != 0) {
            // Set only on a full rebind, because the callback never changes after construction.
            SwipeRefreshBindings.setOnRefreshListener(this.swipeRefreshLayout, this.mCallback1);
        }
    }

    private SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (RecyclerView) bindings[1], (CustomSwipeRefreshLayout) bindings[0]);
        // Starts with all bits set. invalidateAll() then narrows the flags to 8 before the first bind.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout left on these views; setRootTag then links the root view to
        // this binding.
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Built from this binding, whose load(int) serves as its ClickListener.Loader, and id 1.
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }
}
