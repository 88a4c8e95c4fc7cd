/*
 * Data-binding implementation for a moderation log item row. It maps the inflated view tree into a
 * five-slot array, hands the image view and three text views to the superclass, and tracks pending
 * work in a dirty-flag bitmask. The constructor ends with invalidateAll, which marks the bindings
 * dirty and requests a rebind; executeBindings later clears the flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public class ItemModerationLogBindingImpl extends ItemModerationLogBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; slot 0 is left for the root
        // layout, which the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_date, 1);
        sViewsWithIds.put(R.id.img_action, 2);
        sViewsWithIds.put(R.id.txt_action, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemModerationLogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an array of 5 entries: the root plus the four ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true; requestRebind is called
            // after the lock is released.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false so the caller knows the
        // variable was not set here.
        if (20 == variableId) {
            setItem((LocaleProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(LocaleProvider Item) {
        mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock that hasPendingBindings reads; no view values
            // are written in this method.
            mDirtyFlags = 0;
        }
    }

    private ItemModerationLogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
