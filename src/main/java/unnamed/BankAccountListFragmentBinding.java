/*
 * mapBindings walks the inflated tree into a five-slot array, and the constructor casts each slot
 * to its field. executeBindings takes the dirty bits and clears them under a lock. It then
 * registers the view model's accounts LiveData as observed field 0 and pushes its current value
 * into the RecyclerView. When that LiveData changes, the update returns through onFieldChange,
 * which marks bit 1 so the next pass pushes the new list. setViewModel and invalidateAll mark bits
 * 2 and 4 and request that pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.forum.model.BankAccount;

import java.util.List;

/**
 * Data binding of fragment_bank_account_list (BankAccountListFragment), written as the generated
 * one: the list (binding 1) shows the view model's bank accounts; the refresh view, the empty
 * state and its add button are found by id and driven by the fragment. Pending work is a bit set:
 * 1 the accounts, 2 the view model, 4 full rebind.
 */
public class BankAccountListFragmentBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are views that have ids but no expressions. The root and the list use slots
        // 0 and 1 through their binding tags, which the constructor removes with setTag(null).
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.empty_state_view, 3);
        sViewsWithIds.put(R.id.btn_add_bank, 4);
    }

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeContainer;
    public final RelativeLayout emptyStateView;
    public final Button btnAddBank;
    private final FrameLayout rootLayout;
    private BankAccountListViewModel viewModel;
    /**
     * Starting with every bit set makes hasPendingBindings true from the first moment; the
     * constructor's invalidateAll then replaces the value with 4.
     */
    private long dirtyFlags = -1;

    public BankAccountListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the slot array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BankAccountListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the accounts LiveData, registered as id 0 in executeBindings.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeContainer = (SwipeRefreshLayout) bindings[2];
        this.emptyStateView = (RelativeLayout) bindings[3];
        this.btnAddBank = (Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public BankAccountListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The field is written outside the lock, but the flag is set inside it, so the next
     * executeBindings reads the new model.
     */
    public void setViewModel(BankAccountListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 33 is the id of the viewModel variable; setVariable checks for the same number.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for any other id tells the caller that this binding has no such
        // variable.
        if (33 == variableId) {
            setViewModel((BankAccountListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so any earlier bits are replaced by the
            // full-rebind bit.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to local field 0 with fieldId 0 marks the accounts as dirty; every other
        // change is ignored and reported as unhandled.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means any change made while
            // this pass runs sets new bits for the following pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // 7 is 1|2|4, so any pending bit rebinds the list; for example, dirty = 2 right after
        // setViewModel passes this check.
        if ((dirty & 7) != 0) {
            // With no view model, null is registered and null items are passed to setItems.
            LiveData<List<BankAccount>> accounts = viewModel != null ? viewModel.getBankAccounts() : null;
            updateLiveDataRegistration(0, accounts);
            RecyclerBindings.setItems(recyclerView, accounts != null ? accounts.getValue() : null);
        }
    }
}
