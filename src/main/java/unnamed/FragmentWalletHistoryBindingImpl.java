/*
 * Binds the wallet history screen: the view model's observed items feed the recycler view, its
 * loading flag drives the swipe-refresh indicator, and a refresh calls reload on the handler
 * fragment. Both LiveData values are registered as local observable fields 0 and 1, so their
 * changes arrive through onFieldChange and set dirty bits 0x1 and 0x2. Setting the view model sets
 * 0x10, setting the handler sets 0x4, and invalidateAll sets 0x20; executeBindings turns these
 * bits into view updates.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;

import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentWalletHistoryBindingImpl extends FragmentWalletHistoryBinding implements ClickListener.Loader {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final Function0 refreshCallback;
    private long dirtyFlags = -1;

    public FragmentWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeItems(androidx.lifecycle.LiveData<List<ListItem>> items, int fieldId) {
        // Only field id 0 counts as a change of the whole LiveData value; any other id returns
        // false and marks nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.lifecycle.LiveData<List<ListItem>>) object, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setHandler((WalletHistoryFragment) variable);
        } else if (6 == variableId) {
            setLocale((java.util.Locale) variable);
        } else if (33 == variableId) {
            setViewModel((WalletItemsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocale(Locale locale) {
        // Unlike the other setters, this one only stores the locale: it sets no dirty bit and
        // requests no rebind.
        this.locale = locale;
    }

    @Override
    public final Unit load(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The handler is read at refresh time; with no handler set, the refresh is ignored.
        WalletHistoryFragment viewModel = this.handler;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reload();
        }
        return null;
    }

    @Override
    public void setHandler(WalletHistoryFragment ViewModel) {
        this.handler = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }


    @Override
    public void setViewModel(WalletItemsViewModel Store) {
        this.viewModel = Store;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<List<ListItem>> storeItems = null;
        WalletItemsViewModel store = this.viewModel;
        boolean storeLoadingValue = false;
        androidx.lifecycle.LiveData<Boolean> storeLoad = null;
        java.util.List<ListItem> storeItemsStoreGetItems = null;

        // 0x33 is the union of the two inner masks. Setting only the view model gives 0x10, which
        // hits both 0x31 and 0x32, so both LiveData objects are read and registered again, while
        // 0x20 stays clear and the refresh listener is not installed again.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                storeItems = ((store) != (null)) ? store.observeItems() : (null);
                // This ties the items LiveData to local id 0, so its later changes come back
                // through onChangeItems; a null view model registers null.
                updateLiveDataRegistration(0, storeItems);

                storeItemsStoreGetItems = ((storeItems) != (null)) ? storeItems.getValue() : (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                storeLoad = ((store) != (null)) ? store.observeLoading() : (null);
                updateLiveDataRegistration(1, storeLoad);

                // safeUnbox turns a missing view model, LiveData or value into false, so
                // setRefreshing receives false in those cases.
                storeLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(((storeLoad) != (null)) ? (storeLoad).getValue() : (null));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            RecyclerBindings.setItems(this.recyclerView, storeItemsStoreGetItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            SwipeRefreshBindings.setRefreshing(this.swipeContainer, storeLoadingValue);
        }
        // The refresh callback is installed only on a full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x20L) != 0) {
            SwipeRefreshBindings.setOnRefreshListener(this.swipeContainer, this.refreshCallback);
        }
    }

  private FragmentWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local observable fields, matching ids 0 and 1 used in executeBindings;
    // bindings[1] is the recycler view and bindings[0] the swipe container.
    super(bindingComponent, root, 2
    , (RecyclerView) bindings[1]
    , (CustomSwipeRefreshLayout) bindings[0]);
    this.recyclerView.setTag(null);
    this.swipeContainer.setTag(null);

        setRootTag(root);
          // Source id 1 is passed back to load; the callback must exist before invalidateAll so
          // that the first binding installs it.
          refreshCallback = new ClickListener(this, 1);
        invalidateAll();
    }
}
