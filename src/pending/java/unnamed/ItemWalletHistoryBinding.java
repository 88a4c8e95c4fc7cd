/*
 * Data binding for one wallet history row. It holds a Locale and a WalletHistory item, records
 * which of them changed in dirtyFlags, and on rebind writes the formatted amount, balance, date
 * and description and the amount colour into the row's text views. Setters mark a flag and request
 * a rebind; executeBindings takes and clears the flags under the lock and updates only the views
 * that depend on what changed.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.elbelia.android.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ItemWalletHistoryBinding extends BaseItemWalletHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIndexes;

    /**
     * Bit 1 marks the locale, bit 2 the item and bit 4 a full refresh; starting at -1 sets every
     * bit, so nothing is skipped before the first bind.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        // The two label views have no bound data but still need places in the mapped view array,
        // at positions 5 and 6 of its 7 entries.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.txt_mutasi_label, 5);
        viewIndexes.put(R.id.txt_balance_label, 6);
    }

    public ItemWalletHistoryBinding(DataBindingComponent db, View root) {
        // mapBindings collects the root and the tagged views into an array of 7 that the private
        // constructor unpacks.
        this(db, root, androidx.databinding.ViewDataBinding.mapBindings(db, root, 7, includedLayouts, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them, but 4 alone still matches every mask
            // tested in executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 6 and 36 are the variable ids this binding accepts, for locale and item; any other id
        // returns false.
        if (6 == i) {
            setLocale((Locale) obj);
        } else if (36 == i) {
            setItem((WalletHistory) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLocale(Locale locale) {
        mLocale = locale;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(WalletHistory item) {
        mItem = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String balanceText;
        String mutasiText;
        String description;
        int colorFromAttr;
        String date;
        // Taking and clearing the flags together means a setter called during the bind schedules
        // another pass rather than being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Locale locale = mLocale;
        WalletHistory item = mItem;
        long dirtyAll = dirty & 7;
        if (dirtyAll != 0) {
            // A null item binds as amount 0, balance 0 and not income, which gives "-" plus the
            // formatted 0 in red.
            long amount = item != null ? item.getAmount() : 0;
            long balance = item != null ? item.getBalance() : 0;
            boolean isPlus = item != null ? item.isIncome() : false;
            if (dirtyAll != 0) {
                dirty = dirty | (isPlus ? 16 : 8);
            }
            if ((dirty & 6) != 0) {
                dirty |= (isPlus ? 64 : 32);
            }
            // The sign comes from isIncome, not from the amount, so the amount and balance are
            // shown as magnitudes.
            long absAmount = Math.abs(amount);
            long absBalance = Math.abs(balance);
            String sign = isPlus ? "+" : "-";
            String amountText = HtmlFormatter.formatNumber(absAmount, locale);
            balanceText = HtmlFormatter.formatNumber(absBalance, locale);
            mutasiText = sign + amountText;
            // Mask 6 means item or full refresh, because the colour, date and description depend
            // only on the item. A locale change alone (dirty 1) reformats the numbers and leaves
            // these views as they were.
            if ((dirty & 6) != 0) {
                Context context = getRoot().getContext();
                colorFromAttr = isPlus ? ThemeAttrs.getColorAttr(context, R.attr.colorAccent) : ContextCompat.getColor(context, R.color.red);
            } else {
                colorFromAttr = 0;
            }
            if ((dirty & 6) != 0) {
                long createdAt = item != null ? item.getCreatedAt() : 0;
                description = item != null ? item.getDescription() : null;
                // createdAt is read as seconds.
                date = TimeUtils.formatDate(createdAt, TimeUnit.SECONDS, "dd MMM yyyy, HH:mm");
            } else {
                description = null;
                date = null;
            }
        } else {
            mutasiText = null;
            balanceText = null;
            description = null;
            date = null;
            colorFromAttr = 0;
        }
        // The numbers depend on both locale and item, so any of the three bits refreshes them.
        if ((dirty & 7) != 0) {
            TextViewBindingAdapter.setText(txtBalance, balanceText);
            TextViewBindingAdapter.setText(txtMutasi, mutasiText);
        }
        if ((dirty & 6) != 0) {
            TextViewBindingAdapter.setText(txtDate, date);
            TextViewBindingAdapter.setText(txtDescription, description);
            txtMutasi.setTextColor(colorFromAttr);
        }
    }

    private ItemWalletHistoryBinding(DataBindingComponent db, View root, Object[] objects) {
        super(db, root, 0, (TextView) objects[4], (TextView) objects[6], (TextView) objects[2], (TextView) objects[1], (TextView) objects[3], (TextView) objects[5]);
        rootLayout = (ConstraintLayout) objects[0];
        // Clearing the tags set by the layout marks these views as handled by this binding.
        rootLayout.setTag(null);
        txtBalance.setTag(null);
        txtDate.setTag(null);
        txtDescription.setTag(null);
        txtMutasi.setTag(null);
        setRootTag(root);
        // Schedules the first bind.
        invalidateAll();
    }
}
