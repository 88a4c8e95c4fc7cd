/*
 * Data binding for the redeem-coin info screen: it connects a RedeemCoinInfoViewModel's items and
 * loading LiveData to a RecyclerView and a swipe-refresh layout, and wires the refresh gesture
 * back to the view model. Each change is recorded as a bit in dirtyFlags under the object's lock
 * (0x1 items, 0x2 loading, 0x4 view model, 0x8 one-time setup). executeBindings later takes and
 * clears the flags and updates only the views whose inputs changed. The constructor marks
 * everything dirty so the first pass binds every view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentRedeemCoinInfoBinding extends FragmentRedeemCoinInfoBindingBase implements ClickListener.Loader {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout rootLayout;
    private final Function0 clickCallback;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long dirtyFlags = -1;

    public FragmentRedeemCoinInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 4 views into an array by binding index: 0 root frame, 1
        // empty state, 2 swipe layout, 3 recycler.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemCoinInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, items and loading.
        super(bindingComponent, root, 2
            , (EmptyStateView) bindings[1]
            , (RecyclerView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[2]
            );
        // Clears the tags the layout used to locate these views, now that the views are resolved.
        this.emptyStateView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Callback wrapping this binding, which implements ClickListener.Loader, under id 1;
        // executeBindings installs it as the refresh listener.
        clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone rebinds everything, because the items mask 0xd and the loading mask 0xe
            // both include it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 33, the one setViewModel also announces, is handled; any other id
        // returns false.
        if (33 == variableId) {
            setViewModel((RedeemCoinInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateLiveDataRegistration slots used in executeBindings: 0 is
        // items, 1 is loading; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.LiveData<List<CollectCoinInfoItem>>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.LiveData<List<CollectCoinInfoItem>> ViewModelitems, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is the items bit set and
        // true returned, which asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(RedeemCoinInfoViewModel ViewModel) {
        viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read items and
            // loading.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final Unit load(int index) {
        RedeemCoinInfoViewModel viewModel = this.viewModel;
        boolean viewModelNonNull1 = viewModel != null;
        if (viewModelNonNull1) {

            viewModel.refresh(true);
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmListGetRootViewContextGetStringR1 = null;
        List<CollectCoinInfoItem> vmListGet = null;
        androidx.lifecycle.LiveData<List<CollectCoinInfoItem>> vmList = null;
        RedeemCoinInfoViewModel vm = viewModel;
        java.lang.Boolean vmLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;

        // 0xf covers all four bits; with none set there is no work.
        if (((dirtyFlags & 0xfL) != 0)) {
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.items
                        vmList = vm.getItems();
                    }
                    // Runs even when vmList is null, so slot 0 always tracks the current view
                    // model's items.
                    updateLiveDataRegistration(0, vmList);


                    if (vmList != null) {
                        // read vm.items value
                        vmListGet = vmList.getValue();
                    }
            }
            // Flags of 0x2 alone (loading changed) match 0xe but not 0xd, so only the refreshing
            // state updates and the list is left alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.getLoading();
                    }
                    updateLiveDataRegistration(1, vmLoading);


                    if (vmLoading != null) {
                        // read vm.loading value
                        vmLoadingGet = vmLoading.getValue();
                    }

                    // safeUnbox turns a missing loading value into false, so a null Boolean never
                    // throws on unboxing.
                    androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGet);
            }
        }
        // Setup-only work: the empty-state text and the refresh listener are set on the first pass
        // and after invalidateAll, not on data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            vmListGetRootViewContextGetStringR1 = getRoot().getContext().getString(R.string.giphy_noresultfound);
            this.emptyStateView.setText(vmListGetRootViewContextGetStringR1);
            SwipeRefreshBindings.setOnRefreshListener(this.swipeRefreshLayout, clickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmListGet is null when there is no view model or the LiveData holds no value yet,
            // and it is passed on as is.
            RecyclerBindings.setItems(this.recyclerView, vmListGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            SwipeRefreshBindings.setRefreshing(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmLoadingGet);
        }
    }
}
