/*
 * Data binding for a bank list screen that maps the layout's views into a fixed slot array and
 * records pending work as dirty bits. The bits are 1 when the banks LiveData changes, 2 when a
 * view model is set and 4 for a full invalidation. executeBindings reads and clears those bits
 * under the lock, then pushes the view model's bank list into the RecyclerView. It also sets the
 * swipe-to-refresh callback, but only on a full invalidation.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.model.Bank;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentBankListBinding extends BankListBinding implements ClickListener.Loader {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // Maps the filter layout and empty state view ids to binding slots 3 and 4, out of the 5
        // slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.filter_layout, 3);

        sViewsWithIds.put(R.id.empty_state_view, 4);

    }

    private final LinearLayout rootLayout;

    private final Function0 mCallback;

    private long mDirtyFlags;

    public FragmentBankListBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    private FragmentBankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // index 0. The filter layout is bound as an included layout only when its view exists.
        super(

                bindingComponent,

                root,

                1,

                (EmptyStateView) bindings[4],

                bindings[3] != null ? FilterLayoutBinding.bind((View) bindings[3]) : null,

                (RecyclerView) bindings[2],

                (CustomSwipeRefreshLayout) bindings[1]

        );

        // Every bit starts set, and invalidateAll below then narrows the flags to the full-rebind
        // bit 4.
        this.mDirtyFlags = (long) -1;

        this.rootLayout = (LinearLayout) bindings[0];

        // Clearing these tags removes the layout's binding markers now that the views have been
        // mapped.
        this.rootLayout.setTag(null);

        this.recyclerView.setTag(null);

        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);

        // Callback handed to the swipe refresh layout in executeBindings, built with this binding
        // and id 1.
        this.mCallback = new ClickListener(this, 1);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            } else {

                return false;

            }

        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Bit 4 is inside the 7 mask used for the banks, and it also gates the refresh
            // listener, so a full invalidation redoes both.
            mDirtyFlags = 4L;

        }

        requestRebind();

    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onBanksChanged((LiveData<List<Bank>>) object, fieldId);

        }

        return false;

    }

    private boolean onBanksChanged(LiveData<List<Bank>> banks, int fieldId) {

        // Field id 0 means the LiveData's value itself changed, so only bit 1 is raised and the
        // next pass re-reads the list.
        if (fieldId == 0)

        {

            synchronized (this) {

                this.mDirtyFlags |= 1L;

            }

            return true;

        }

        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Only variable id 33 is accepted; setViewModel notifies with the same id.
        if (33 == variableId) {

            setViewModel((BankListViewModel) variable);

        } else {

            variableSet = false;

        }

        return variableSet;

    }

    @Override
    public void setViewModel(BankListViewModel viewModel) {

        this.mViewModel = viewModel;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        notifyPropertyChanged(33);
        super.requestRebind();

    }

    @Override
    public final Unit load(int page) {

        // Always returns null and ignores page; it only asks the current view model, if any, to
        // load banks.
        Unit result = null;

        BankListViewModel viewModel = this.mViewModel;

        boolean viewModelNonNull = viewModel != null;

        if (viewModelNonNull) {

            viewModel.loadBanks();

        }

        return result;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Reads and clears the flags together under the lock, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BankListViewModel viewModel = mViewModel;

        List banksValue = null;

        // 7 covers bits 1, 2 and 4. Setting only a view model gives flags 2, so the items are
        // rebound, while the refresh listener is left alone because bit 4 is clear.
        long banksDirty = 7L & dirtyFlags;

        if (banksDirty != 0) {

            LiveData<List<Bank>> banks;

            if (viewModel != null) {

                banks = viewModel.getBanksState();

            } else {

                banks = null;

            }

            // Moves observation to the current LiveData, or drops it when there is no view model,
            // so later value changes reach onBanksChanged.
            updateLiveDataRegistration(0, banks);

            if (banks != null) {

                banksValue = banks.getValue();

            }

        }

        if (banksDirty != 0) {

            // With no view model or no value, the recycler gets null items.
            RecyclerBindings.setItems(recyclerView, banksValue);

        }

        if ((dirtyFlags & 4L) != 0) {

            SwipeRefreshBindings.setOnRefreshListener(swipeRefreshLayout, mCallback);

        }

    }

}
