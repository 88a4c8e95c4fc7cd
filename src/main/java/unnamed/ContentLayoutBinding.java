/*
 * Data-binding class for a layout with no bound variables: it maps the inflated view tree into the
 * seven views passed to its ListScreenBinding superclass and keeps the root LinearLayout itself.
 * The dirty flags are its only binding state, and executeBindings just clears them because there
 * are no expressions to evaluate.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.elbelia.android.R;

public class ContentLayoutBinding extends ListScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array mapBindings fills; index 0 is the root, so the 8
     * slots hold the root plus these seven views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mRootLayout;

    static {
        ContentLayoutBinding.sViewsWithIds.put(R.id.recyclerView, 1);
        ContentLayoutBinding.sViewsWithIds.put(R.id.secondRecyclerView, 2);
        ContentLayoutBinding.sViewsWithIds.put(R.id.relativeLayout, 3);
        ContentLayoutBinding.sViewsWithIds.put(R.id.progressBar, 4);
        ContentLayoutBinding.sViewsWithIds.put(R.id.linearLayout, 5);
        ContentLayoutBinding.sViewsWithIds.put(R.id.textView, 6);
        ContentLayoutBinding.sViewsWithIds.put(R.id.button, 7);
    }

    public ContentLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, ContentLayoutBinding.sIncludes, ContentLayoutBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks everything dirty under the lock; requestRebind runs only after the lock is
            // released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    private ContentLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, ((Button)bindings[7]), ((LinearLayout)bindings[5]), ((RecyclerView)bindings[1]), ((RecyclerView)bindings[2]), ((RelativeLayout)bindings[3]), ((ProgressBar)bindings[4]), ((TextView)bindings[6]));
        // Flags start all set, then invalidateAll resets them to 1 and schedules the first bind.
        this.mDirtyFlags = -1L;
        LinearLayout rootLayout = (LinearLayout)bindings[0];
        this.mRootLayout = rootLayout;
        rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // With no variables to set, every id is reported as handled and the value is ignored.
        return true;
    }
}
