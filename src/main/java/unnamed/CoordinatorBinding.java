/*
 * Data binding for a coordinator layout with an app bar, a toolbar and a frame container; it
 * declares no variables or expressions. A static table maps the three view ids to slots 1 to 3 of
 * the bindings array, with slot 0 for the root, and the constructor hands those views to the base
 * class. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it because there is nothing to apply.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorBinding extends CoordinatorBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags;

    static {
        includedLayouts = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These slot numbers must match the indexes cast in the private constructor, or the casts
        // there hit the wrong views.
        sparseIntArray.put(R.id.appBarLayout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.container, 3);
    }

    public CoordinatorBinding(DataBindingComponent bindingComponent, View view) {
        // The count 4 is the root plus the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, CoordinatorBinding.includedLayouts, CoordinatorBinding.viewsWithIds));
    }

    private CoordinatorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((AppBarLayout)bindings[1]), ((FrameLayout)bindings[3]), ((Toolbar)bindings[2]));
        // Starts with every bit set, so the binding is treated as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized with invalidateAll() and executeBindings(), so readers on other threads see the latest flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        // Nothing here observes a field, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
}
