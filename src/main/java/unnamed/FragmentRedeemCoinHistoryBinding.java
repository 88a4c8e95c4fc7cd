/*
 * Data-binding glue for a redeem-coin history screen. It observes three LiveData values from the
 * view model (the history list, getCanLoadMore and the loading flag) and pushes them into a
 * RecyclerView, an EmptyStateView and a swipe-refresh layout. Each source change or view-model
 * swap sets a bit in dirtyFlags under the instance lock: 1 for the list, 2 for can-load-more, 4
 * for loading, 8 for the view model and 16 for a full rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Pull-to-refresh ends in
 * load(), which asks the view model to refresh.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryViewModel;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinItem;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentRedeemCoinHistoryBinding extends RedeemCoinHistoryBinding implements ClickListener.Loader {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll sets it to 16.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    private final Function0 clickCallback;

    public FragmentRedeemCoinHistoryBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects 4 views. The private constructor reads index 0 as the root, 1 as
        // the empty view, 2 as the refresh layout and 3 as the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, meaning the LiveData value itself changed, marks bit 1. Any other id is
     * reported as not handled.
     */
    private boolean onChangeCoinsList(LiveData<List<RedeemCoinItem>> coinsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 1L | this.dirtyFlags;
                return true;
            }
        }

        return false;
    }

    /**
     * Same pattern as onChangeCoinsList, but marks bit 2.
     */
    private boolean onChangeFirstFlag(LiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 2L | this.dirtyFlags;
                return true;
            }
        }

        return false;
    }

    /**
     * Same pattern again, but marks bit 4.
     */
    private boolean onChangeSecondFlag(LiveData<Boolean> flag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = 4L | this.dirtyFlags;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 16 alone is enough. Every mask in
            // executeBindings (31, 26, 16, 25, 28) includes it.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is history, 1 is
        // can-load-more and 2 is loading.
        switch (localFieldId) {
            case 0: {
                return this.onChangeCoinsList((LiveData<List<RedeemCoinItem>>) object, fieldId);
            }
            case 1: {
                return this.onChangeFirstFlag((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeSecondFlag((LiveData<Boolean>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = true;
        // 33 is the id of the viewModel variable. Any other id returns false, so the caller knows
        // it was not handled.
        if (33 == variableId) {
            this.setViewModel((RedeemCoinHistoryViewModel) object);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(RedeemCoinHistoryViewModel redeemCoinHistoryViewModel) {
        // The field is assigned outside the lock; only dirty bit 8 is set under it. Then property
        // 33 is announced and a rebind is requested.
        this.viewModel = redeemCoinHistoryViewModel;
        synchronized (this) {
            this.dirtyFlags = 8L | this.dirtyFlags;
        }

        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final Unit load(int callbackId) {
        // Copies the field to a local before the null check, so the check and the call see the
        // same object. With no view model the refresh is skipped, and null is returned either way.
        RedeemCoinHistoryViewModel redeemCoinHistoryViewModel = this.viewModel;
        boolean hasViewModel = redeemCoinHistoryViewModel != null ? true : false;
        if (hasViewModel) {
            redeemCoinHistoryViewModel.refresh(true);
            return null;
        } else {
            return null;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshots and clears the bits under the lock. Changes that arrive during the update then
        // set fresh bits for another pass instead of being wiped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        RedeemCoinHistoryViewModel redeemCoinHistoryViewModel = this.viewModel;
        List<RedeemCoinItem> list;
        boolean loading;
        int emptyVisibility;
        // 31 covers every input bit, and each later check needs one of them. So when none is set,
        // the defaults are used and no view is touched.
        if ((31 & dirty) != 0) {
            if ((25 & dirty) != 0) {
                LiveData<List<RedeemCoinItem>> historyData = redeemCoinHistoryViewModel != null ? redeemCoinHistoryViewModel.getHistoryData() : null;
                // Re-registering slot 0 moves the observer onto the current view model's LiveData.
                // With a null view model the slot is registered with null and the list stays null.
                this.updateLiveDataRegistration(0, historyData);
                if (historyData != null) {
                    list = historyData.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }

            long emptyDirty = dirty & 26;
            if (emptyDirty != 0) {
                LiveData<Boolean> emptyData = redeemCoinHistoryViewModel != null ? redeemCoinHistoryViewModel.getCanLoadMore() : null;
                this.updateLiveDataRegistration(1, emptyData);
                // safeUnbox turns a null value into false, so a missing value leaves the empty
                // view INVISIBLE.
                boolean empty = ViewDataBinding.safeUnbox(emptyData != null ? emptyData.getValue() : null);
                if (emptyDirty != 0) {
                    if (empty) {
                        dirty = dirty | 64L;
                    } else {
                        dirty = dirty | 32L;
                    }
                }

                // Empty state is shown only while the list is empty
                emptyVisibility = empty ? View.VISIBLE : View.INVISIBLE;
            } else {
                emptyVisibility = 0;
            }

            if ((dirty & 28) != 0) {
                LiveData<Boolean> loadingData = redeemCoinHistoryViewModel != null ? redeemCoinHistoryViewModel.getLoadingData() : null;
                this.updateLiveDataRegistration(2, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            emptyVisibility = 0;
            list = null;
        }

        if ((26 & dirty) != 0) {
            this.emptyStateView.setVisibility(emptyVisibility);
        }

        // Only invalidateAll sets bit 16, so the empty text and the refresh listener are applied
        // once per full rebind, not on every data change.
        if ((dirty & 16) != 0) {
            this.emptyStateView.setText(getRoot().getContext().getString(R.string.giphy_noresultfound));
            SwipeRefreshBindings.setOnRefreshListener(this.swipeRefreshLayout, this.clickCallback);
        }

        if ((25 & dirty) != 0) {
            RecyclerBindings.setItems(this.recyclerView, list);
        }

        if ((dirty & 28) != 0) {
            SwipeRefreshBindings.setRefreshing(this.swipeRefreshLayout, loading);
        }
    }

    /**
     * Passes 3 to the base class as the number of observed LiveData slots. It then clears the
     * views' tags and builds the refresh callback before invalidateAll schedules the first full
     * bind.
     */
    private FragmentRedeemCoinHistoryBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, 3, (EmptyStateView) objectArray[1], (RecyclerView) objectArray[3], (CustomSwipeRefreshLayout) objectArray[2]);
        this.emptyStateView.setTag(null);
        this.rootLayout = (FrameLayout) objectArray[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(view);
        this.clickCallback = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
