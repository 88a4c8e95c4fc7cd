/*
 * Row binding for a bank. The constructor finds the icon and name views, tags the root and
 * registers one click listener on the root. setBank and setSelected store their value and request
 * a rebind through invalidateAll. executeBindings then writes the name and the activated state. A
 * synchronized dirty flag records whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.forum.feature.bank.BankListAdapter;
import com.elbelia.forum.model.Bank;

/**
 * The generated binding of item_bank (a row of BankListFragment's banks), written by hand: the
 * bank's name, the row marked when it is the chosen bank, and a tap on the row goes to the
 * listener with the row's bank.
 */
public class ItemBankBinding extends ItemBankBindingBase {
    /**
     * Maps view IDs to positions in the array mapBindings returns: the icon goes to slot 1 and the
     * name to slot 2, while slot 0 is read as the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_bank_icon, 1);
        sViewsWithIds.put(R.id.txt_bank_name, 2);
    }

    private final View rootLayout;
    private boolean dirty = true;

    public ItemBankBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (View) bindings[0];
        // Clears the tag that mapBindings relied on. setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // viewModel and bank are read when the row is clicked, so later setters apply without
        // registering again. A click with either one null does nothing.
        this.rootLayout.setOnClickListener(v -> {
            BankListAdapter.OnBankClickListener listener = viewModel;
            if (listener != null && bank != null) {
                listener.onBankClicked(bank);
            }
        });
        // Starts dirty and requests a rebind, so the first frame shows the bank set before it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized like invalidateAll and executeBindings, so every thread sees the latest
        // dirty value.
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so this always returns false; values must go through the
        // typed setters.
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        invalidateAll();
    }

    @Override
    public void setBank(Bank bank) {
        this.bank = bank;
        invalidateAll();
    }

    @Override
    public void setViewModel(BankListAdapter.OnBankClickListener viewModel) {
        // No rebind is needed, since the listener is only read at click time.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirty is cleared before the views are written, so an invalidateAll during the writes
            // marks the binding dirty again.
            dirty = false;
        }
        bankName.setText(bank != null ? bank.getName() : null);
        // A null selected counts as not selected; the icon view is never written here.
        rootLayout.setActivated(Boolean.TRUE.equals(selected));
    }
}
