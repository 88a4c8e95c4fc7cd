/*
 * Data binding for an item whose image, header and message views are found by ID. It binds no
 * data: setVariable ignores its input, so each binding pass only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public class ItemEmptyWalletHistoryBinding extends ItemEmptyWalletHistoryBaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array returned by mapBindings; slot 0 holds the root,
     * which makes 4 slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state_message_header, 2);
        sViewsWithIds.put(R.id.empty_state_message_content, 3);
    }


    public ItemEmptyWalletHistoryBinding(DataBindingComponent component, View view) {
        this(component, view, androidx.databinding.ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one dirty bit, then requestRebind() requests a rebind.
            mDirtyFlags = 1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // requested.
        requestRebind();
    }

    protected boolean onFieldChange(int bitIndex, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int bindingId, Object data) {
        // Reports any binding ID as accepted while storing nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;

            return;
        }
    }

    private ItemEmptyWalletHistoryBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Casts by slot: 1 is the image, 3 the message content, 2 the header and 0 the root
        // RelativeLayout; content is passed before header.
        super(component, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[0]);
        RootLayout.setTag(null);
        setRootTag(view);
        // Requests the first binding pass for the new instance.
        invalidateAll();
    }
}
