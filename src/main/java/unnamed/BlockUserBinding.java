/*
 * Binds the block-user form layout to a BlockUserFormViewModel. The constructor collects the
 * layout's views into an array, hands most of them to the superclass and schedules a first rebind.
 * A dirty-flag bitmask, guarded by synchronizing on this, records what changed. setVariable,
 * bindViewModel and invalidateAll set bits and request a rebind; executeBindings then takes and
 * clears the mask and sets the view model's timeout value as reasonLayout's counter maximum.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.feature.privatemessage.RecipientCompletionView;

public class BlockUserBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollView;
    private long dirtyFlags = -1L;

    public BlockUserBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the array mapBindings fills, one slot for each index from 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BlockUserBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[7],
                (EditText) bindings[6],
                (EditText) bindings[5],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (RecipientCompletionView) bindings[3]);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.reasonLayout.setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first executeBindings applies the counter even before any
        // view model is bound.
        invalidateAll();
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
            // Assigns rather than ORs, so the initial -1 is reduced to just bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 33 is accepted; any other id returns false to tell the caller it was
        // not consumed.
        if (33 == variableId) {
            bindViewModel((BlockUserFormViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void bindViewModel(BlockUserFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        // Copying and clearing the mask under the lock means a change made during binding sets a
        // bit that the next pass still sees.
        synchronized (this) {
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0L;
        }

        // With no view model this 0 is still applied, because updateCounter alone decides whether
        // the layout is touched.
        int counterMaxLength = 0;

        BlockUserFormViewModel viewModel = this.viewModel;
        // bit 0: view model changed, bit 1: full invalidation
        boolean updateCounter = (dirtyFlagsCopy & 3L) != 0;
        if (updateCounter && viewModel != null) {
            counterMaxLength = viewModel.getTimeoutValue();
        }

        if (updateCounter) {
            reasonLayout.setCounterMaxLength(counterMaxLength);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.til_users, 2);
        sViewsWithIds.put(R.id.txt_users, 3);
        sViewsWithIds.put(R.id.til_community, 4);
        sViewsWithIds.put(R.id.edt_community, 5);
        sViewsWithIds.put(R.id.edt_block_reason, 6);
        sViewsWithIds.put(R.id.btn_block, 7);
    }
}
