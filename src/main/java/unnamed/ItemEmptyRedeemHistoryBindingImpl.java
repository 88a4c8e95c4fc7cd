/*
 * Data-binding implementation for the empty redeem-history row: mapBindings fills five slots, the
 * root at 0 and the four ids registered in the static block at 1 to 4. The constructor hands slots
 * 1 to 4 to the base class, and the dirty-flag methods only track whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

/**
 * The generated binding of R.layout.item_empty_redeem_history (written by hand like its siblings):
 * the empty coin history's title, icon, message and collect action; the layout has no binding
 * expressions.
 */
public class ItemEmptyRedeemHistoryBindingImpl extends ItemEmptyRedeemHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 1, so a pass is
     * pending from creation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Each value is a slot in the bindings array; the slot count 5 passed to mapBindings must
        // stay above the highest one.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_icon, 2);
        sViewsWithIds.put(R.id.text_message, 3);
        sViewsWithIds.put(R.id.text_action, 4);
    }

    public ItemEmptyRedeemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ItemEmptyRedeemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view after its tag was cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables or expressions there is nothing to write, so a pass only clears the
        // flags and hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
