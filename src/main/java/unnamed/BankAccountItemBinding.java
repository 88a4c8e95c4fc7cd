/*
 * Binds one bank-account row: it shows an account label and a bank name from a BankAccount, and
 * forwards a click on the logo image together with the current account. Setters store a value, set
 * a dirty bit and request a rebind; executeBindings then clears the bits and writes only the views
 * they cover. Bit 0x1 marks the listener, 0x2 the account and 0x4 a full invalidation.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.forum.model.Bank;
import com.elbelia.forum.model.BankAccount;

public class BankAccountItemBinding extends BankAccountItemBindingBase implements PositionClickListener2.ItemClickListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final TextView accountText;
    private final View.OnClickListener clickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x4, so the row
     * reports pending work before its first bind.
     */
    private long dirtyFlags = -1;

    public BankAccountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // 19 selects the listener and 3 the account; any other id returns false.
        if (19 == variableId) {
            setListener((com.elbelia.forum.feature.bankaccount.list.BankAccountListAdapter.OnBankAccountClickListener) variable);
        } else if (3 == variableId) {
            setAccount((com.elbelia.forum.model.BankAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        View clickedView = view;
        // Both fields are read at click time, so the listener gets the newest account even before
        // a rebind; without a listener the click is dropped.
        com.elbelia.forum.feature.bankaccount.list.BankAccountListAdapter.OnBankAccountClickListener listener = this.listener;
        com.elbelia.forum.model.BankAccount account = this.account;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(clickedView, account);
        }
    }


    @Override
    public void setAccount(com.elbelia.forum.model.BankAccount Account) {
        this.account = Account;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListener(com.elbelia.forum.feature.bankaccount.list.BankAccountListAdapter.OnBankAccountClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BankAccount account = this.account;
        String accountLabel = null;
        String bankName = null;

        // 0x6 covers an account change or a full invalidation; a listener-only change (0x1) skips
        // all text work.
        if ((dirtyFlags & 0x6L) != 0) {
            String accountNumber = null;
            String accountHolderName = null;
            Bank bank = null;
            if (account != null) {
                accountNumber = account.getAccountNumber();
                accountHolderName = account.getAccountHolderName();
                bank = account.getBank();
            }
            // For account number 1234 and holder Holder the label is "1234 • Holder"; the bank
            // name stays null when the account or its bank is null.
            String accountNumberPrefix = accountNumber + " \u2022 ";
            if (bank != null) {
                bankName = bank.getBankName();
            }
            accountLabel = accountNumberPrefix + accountHolderName;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is installed only on a full invalidation, not on each account
            // change.
            this.logoImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.accountText, accountLabel);
            TextViewBindingAdapter.setText(this.bankText, bankName);
        }
    }

  private BankAccountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are tracked, so onFieldChange has nothing to handle; the mapBindings
    // indexes are 3 logo, 1 bank text, 2 account text and 0 root.
    super(bindingComponent, root, 0
    , (ImageView) bindings[3]
    , (TextView) bindings[1]
    );
    this.logoImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.accountText = (TextView) bindings[2];
    this.accountText.setTag(null);
    this.bankText.setTag(null);

        setRootTag(root);
          // Source id 1 comes back into onItemClick; the listener is built before invalidateAll so
          // that the first bind installs it.
          clickListener = new PositionClickListener2(this, 1);
        invalidateAll();
    }
}
