/*
 * Data binding for a coin history row that fills three text views from a
 * RedeemCoinItem.RedeemHistoryItem. The constructor maps the inflated views into seven slots,
 * hands them to the base class and calls invalidateAll, so the first executeBindings writes every
 * text. setItem, or setVariable with id 7, stores the item, sets dirty bit 1 and requests a
 * rebind. executeBindings then reads the item's formatted strings and pushes them to the views. A
 * null item sets all three texts to null.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinItem;

public class ItemCoinHistoryBindingImpl extends ItemCoinHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings stores them at slots 4 to 6 so
     * the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRootLayout;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.txt_description, 4);
        sViewsWithIds.put(R.id.txt_label_coin_mutation, 5);
        sViewsWithIds.put(R.id.txt_label_saldo_coin, 6);
    }

    public ItemCoinHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCoinHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[3]);
        // -1 marks every bit dirty until invalidateAll replaces it with 2 at the end of the
        // constructor.
        mDirtyFlags = -1L;
        mRootLayout = ((ConstraintLayout)bindings[0]);
        mRootLayout.setTag(null);
        dateText.setTag(null);
        descriptionText.setTag(null);
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means a full rebind. executeBindings tests mask 3, so this bit forces the
            // views to be written even when no item was ever set.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 7 is handled and is routed to setItem; any other id returns false so
        // the caller knows it was not applied.
        if (7 == variableId) {
            setItem((RedeemCoinItem.RedeemHistoryItem)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setItem(RedeemCoinItem.RedeemHistoryItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setItem arriving during binding
            // sets bit 1 again and causes another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        RedeemCoinItem.RedeemHistoryItem currentItem = this.item;
        String formattedAmount = null;
        String formattedDate = null;
        String formattedBalance = null;

        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). For example, flags of 2 give 2
        // & 3 = 2, so the texts are rewritten.
        long itemDirtyFlags = dirtyFlags & 3L;
        if (itemDirtyFlags != 0L && currentItem != null) {
            formattedAmount = currentItem.getFormattedAmount();
            formattedDate = currentItem.getFormattedDate();
            formattedBalance = currentItem.getFormattedBalance();
        }

        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.dateText, formattedDate);
            // The description view receives the formatted amount, and the status view on the next
            // line receives the formatted balance.
            TextViewBindingAdapter.setText(this.descriptionText, formattedAmount);
            TextViewBindingAdapter.setText(this.statusText, formattedBalance);
        }

    }
}
