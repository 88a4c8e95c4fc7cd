/*
 * Binds a layout whose root LinearLayout holds one ProgressBar and which has no variables or
 * observed fields. The public constructor maps the root's views into an array of two, hands the
 * ProgressBar at index 1 to the superclass and keeps the root at index 0. Construction ends by
 * marking everything dirty and requesting a rebind, and executeBindings then only resets the flags
 * to zero.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;

public class ProgressBarBinding extends LayoutProgressBinding {

    /**
     * null means this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the progress view into slot 1 of the array that mapBindings fills; slot 0 is the
        // root.
        sViewsWithIds.put( R.id.progress, 1 );
    }

    public ProgressBarBinding( DataBindingComponent component, View rootView ) {
        this(component, rootView, mapBindings( component, rootView, 2, sIncludes, sViewsWithIds ));
    }

    private ProgressBarBinding( DataBindingComponent component, View rootView, Object bindings[] ) {
        super(component, rootView, 0, (ProgressBar)bindings[1]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag( null );
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized ( this ) {
            // Any nonzero value counts as pending, whether the initial -1 or the 1 set by
            // invalidateAll.
            if( mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized ( this ) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        return true;
    }

    @Override
    protected boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized ( this ) {
            this.mDirtyFlags = 0L;
        }
    }
}
