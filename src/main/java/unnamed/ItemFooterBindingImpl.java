/*
 * Data-binding implementation for the footer row: mapBindings fills two slots, the root at 0 and
 * progress_bar at 1, and slot 1 becomes the base class's progress bar. The remaining methods only
 * keep the dirty flags for a layout with no variables.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

/**
 * The generated binding of R.layout.item_footer (written by hand like its siblings): the footer row
 * and its progress bar; the layout has no binding expressions.
 */
public class ItemFooterBindingImpl extends ItemFooterBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll stores 1, so a binding pass is pending
     * from creation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public ItemFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count; the index registered for progress_bar must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private ItemFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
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
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
