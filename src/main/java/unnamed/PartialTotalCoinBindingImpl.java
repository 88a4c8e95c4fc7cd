/*
 * Concrete binding of partial_total_coin built around a single dirty bit. Each setter stores its
 * string, sets the bit and requests a rebind. executeBindings then clears the bit and writes all
 * three strings to their TextViews in one pass. The constructor maps the view tree into an array,
 * hands the views to the base class and marks everything dirty, so the first binding pass fills
 * every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

/**
 * The binding of partial_total_coin (written by hand like the generated class): the redeem page's
 * coin summary, as FragmentRedeemCoinBinding sets it: the caption (the period) on the label, the
 * title (the coins held) on the coin amount and the subtitle (their value) on the coin symbol's text.
 */
public class PartialTotalCoinBindingImpl extends PartialTotalCoinBinding {
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root, so
     * mapBindings is asked for 4 slots: the root plus these 3 views.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, and invalidateAll in the constructor then sets it to 1. Any
     * nonzero value means a rebind is pending, which is what hasPendingBindings reports.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.label, 1);
        VIEW_IDS.put(R.id.coin_amount, 2);
        VIEW_IDS.put(R.id.coin_symbol, 3);
    }

    public PartialTotalCoinBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private PartialTotalCoinBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[1],
                (ScalableImageTextView) bindings[2], (TextView) bindings[3]);
        // The root's own tag is cleared, then setRootTag marks the view as owned by this binding
        // so ViewDataBinding can find the binding from the view later.
        layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setCaption(String caption) {
        this.caption = caption;
        markDirty();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        markDirty();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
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
        long dirty;
        synchronized (this) {
            // The flags are read and reset under the same lock, so a setter that runs during the
            // text writes sets the bit again and triggers another pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // One bit covers all three texts, so a change to any single value rewrites all three
        // views.
        if (dirty != 0L) {
            TextViewBindingAdapter.setText(label, caption);
            TextViewBindingAdapter.setText(coinAmount, title);
            TextViewBindingAdapter.setText(coinSymbol, subtitle);
        }
    }
}
