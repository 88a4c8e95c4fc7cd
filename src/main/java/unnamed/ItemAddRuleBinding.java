/*
 * Data binding for a layout whose only mapped view is a ScalableImageTextView root. No variables
 * are bound, so a binding pass does nothing but clear the dirty flags. All reads and writes of
 * dirtyFlags are synchronized on this.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elbelia.core.ui.widget.ScalableImageTextView;

public class ItemAddRuleBinding extends ItemAddRuleBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Filled from array[0]: mapBindings is called with a count of 1 and no includes or id map, so
     * that slot holds the root view.
     */
    private final ScalableImageTextView imageTextView;
    private long dirtyFlags;

    public ItemAddRuleBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemAddRuleBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        // Starting at -1, with all bits set, makes hasPendingBindings report true until the first
        // pass; invalidateAll then sets the flags to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        (this.imageTextView = (ScalableImageTextView) array[0]).setTag((Object) null);
        // Tags the root with this binding, so the binding can be found again from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports success for any variable id and value, and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
