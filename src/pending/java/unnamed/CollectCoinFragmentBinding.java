/*
 * Data binding for the collect-coin screen that keeps the empty-state layout, the thread list and
 * the swipe refresh indicator in step with three LiveData values of a CollectCoinViewModel. Each
 * change sets its own bit in mDirtyFlags, whether it comes from a LiveData observer, setViewModel
 * or invalidateAll. executeBindings then takes and clears the whole mask under the lock and
 * updates only the views whose bits are set. Each LiveData is re-read from the current view model
 * and re-registered under a local field id that onFieldChange maps back to its bit.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinItem;
import com.elbelia.forum.feature.creator.collectcoin.CollectCoinViewModel;

import java.util.List;

public class CollectCoinFragmentBinding extends CollectCoinFragmentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold views that have ids but no bindings; slots 0 to 2 are the bound views,
     * found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass. The bits are 1
     * is-empty, 2 refreshing, 4 threads, 8 view model and 16 all.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.empty_state_image, 3);
        sViewsWithIds.put(R.id.empty_state_message, 4);
        sViewsWithIds.put(R.id.cta_create_thread, 5);
    }

    public CollectCoinFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * fieldId 0 means the LiveData value itself changed. Returning true lets the base class
     * schedule a rebind; any other id is ignored.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.LiveData<Boolean> viewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCollectCoins(androidx.lifecycle.LiveData<Page<CollectCoinItem>> viewModelCollectCoins, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<Boolean> viewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 16 lies inside every mask tested in executeBindings
            // (0x19, 0x1a, 0x1c), so every view is refreshed.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is-empty, 1 refreshing, 2
        // threads.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelCollectCoins((androidx.lifecycle.LiveData) object, fieldId);
            }
            return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData) object, fieldId);
        }
        return onChangeViewModelIsEmpty((androidx.lifecycle.LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            setViewModel((CollectCoinViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CollectCoinViewModel viewModel) {
        // Bit 8 lies in each group mask, so the next pass looks up all three LiveData again on the
        // new model.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CollectCoinViewModel viewModel = mViewModel;
        int emptyStateVisibility = 0;
        int threadListVisibility = 0;
        boolean refreshing = false;
        List list = null;
        // 0x1f covers bits 1 through 16, so any recorded change means at least one value must be
        // read.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x19 is is-empty, view model or all; e.g. a change to refreshing alone (2) skips
            // this block.
            long isEmptyDirty = dirtyFlags & 0x19L;
            if (isEmptyDirty != 0L) {
                androidx.lifecycle.LiveData<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.isEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                // Registers the current LiveData, or null, in slot 0 and drops the observer on any
                // earlier one, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // safeUnbox turns a missing model, missing LiveData or null value into false, so
                // the list is shown by default.
                boolean empty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if (isEmptyDirty != 0L) {
                    if (empty) {
                        dirtyFlags = dirtyFlags | 0x40L | 256L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 128L;
                    }
                }
                // the empty state and the thread list are shown alternately
                emptyStateVisibility = empty ? 0 : 8;
                threadListVisibility = empty ? 8 : 0;
            }
            // 0x1a is refreshing, view model or all.
            if ((dirtyFlags & 0x1aL) != 0L) {
                androidx.lifecycle.LiveData<Boolean> viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.isLoading();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(1, viewModelIsRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            }
            // 0x1c is threads, view model or all. list stays null when there is no page, and that
            // null is still passed to setItems.
            if ((dirtyFlags & 0x1cL) != 0L) {
                androidx.lifecycle.LiveData<Page<CollectCoinItem>> viewModelCollectCoins;
                if (viewModel != null) {
                    viewModelCollectCoins = viewModel.getThreads();
                } else {
                    viewModelCollectCoins = null;
                }
                updateLiveDataRegistration(2, viewModelCollectCoins);
                Page<CollectCoinItem> page;
                if (viewModelCollectCoins != null) {
                    page = viewModelCollectCoins.getValue();
                } else {
                    page = null;
                }
                if (page != null) {
                    list = page.getItems();
                }
            }
        }
        if ((0x19L & dirtyFlags) != 0L) {
            this.emptyStateLayout.setVisibility(emptyStateVisibility);
            this.threadList.setVisibility(threadListVisibility);
        }
        if ((0x1cL & dirtyFlags) != 0L) {
            RecyclerBindings.setItems(this.threadList, list);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            BindingAdapters.setRefreshing(this.swipeRefresh, refreshing);
        }
    }

    private CollectCoinFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching local ids 0 to 2.
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (CustomSwipeRefreshLayout) bindings[0]
            );
        this.emptyStateLayout.setTag(null);
        this.threadList.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets bit 16 and requests a rebind, so the first pass refreshes every view even before a
        // view model is set.
        invalidateAll();
    }
}
