/*
 * Two-way data binding between a bank account form layout and a BankAccountViewModel. Setting the
 * view model or invalidating marks bits in dirtyFlags and requests a rebind. executeBindings then
 * reads and clears those bits under the object lock and copies the view model's bank code, account
 * number, account name and branch name into four text fields. On a full invalidation it also
 * attaches the text watchers. Edits in three of those fields flow back to the view model through
 * the inverse listeners made in the constructor, while the bank code field is written one way
 * only.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.model.Bank;
import com.elbelia.forum.ui.widget.PasswordText;
import com.elbelia.forum.ui.widget.TintableEditText;

public class FragmentBankAccountFormBinding extends BankAccountFormBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views with no binding expression to slots 5 to 10 of the 11-slot
     * array that mapBindings fills.
     */
    private static final SparseIntArray viewIds;
    private InverseBindingListener bankNameCallback;
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation, and zero means nothing is
     * pending; it is read and written only under synchronized(this).
     */
    private long dirtyFlags;
    private InverseBindingListener fullNameCallback;
    private InverseBindingListener passwordCallback;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending view model bit is dropped, but bit 2 alone
            // still makes executeBindings rewrite every text and re-attach the watchers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_warning_message, 5);
        sparseIntArray.put(R.id.til_bank, 6);
        sparseIntArray.put(R.id.til_fullname, 7);
        sparseIntArray.put(R.id.til_account_number, 8);
        sparseIntArray.put(R.id.til_password, 9);
        sparseIntArray.put(R.id.btn_submit, 10);
    }

    public FragmentBankAccountFormBinding(DataBindingComponent binding, View root) {
        // Slots 0 to 4 hold the bound views and 5 to 10 come from viewIds; the private constructor
        // casts each slot to its view type.
        this(binding, root, ViewDataBinding.mapBindings(binding, root, 11, includes, viewIds));
    }

    private FragmentBankAccountFormBinding(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0, (Button) bindings[10], (EditText) bindings[3], (TintableEditText) bindings[1], (EditText) bindings[2], (PasswordText) bindings[4], (NestedScrollView) bindings[0], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[9], (TextView) bindings[5]);
        // Copies firstEditText's current text into the view model's account number; with no view
        // model set, the edit is dropped.
        this.bankNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentBankAccountFormBinding.this.firstEditText);
                BankAccountViewModel bankAccountViewModel = FragmentBankAccountFormBinding.this.viewModel;
                boolean gate = bankAccountViewModel != null;
                if (gate) {
                    bankAccountViewModel.setAccountNumber(textString);
                }
            }
        };
        this.fullNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentBankAccountFormBinding.this.secondEditText);
                BankAccountViewModel bankAccountViewModel = FragmentBankAccountFormBinding.this.viewModel;
                boolean gate = bankAccountViewModel != null;
                if (gate) {
                    bankAccountViewModel.setAccountName(textString);
                }
            }
        };
        this.passwordCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(FragmentBankAccountFormBinding.this.passwordText);
                BankAccountViewModel bankAccountViewModel = FragmentBankAccountFormBinding.this.viewModel;
                boolean gate = bankAccountViewModel != null;
                if (gate) {
                    bankAccountViewModel.setBranchName(textString);
                }
            }
        };
        // Starts with every bit set, but invalidateAll below replaces this with 2.
        this.dirtyFlags = -1L;
        this.firstEditText.setTag(null);
        this.tintedEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.passwordText.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 33 is handled, and its value must be a BankAccountViewModel or the cast
        // throws; any other id returns false so the caller knows it was not taken.
        if (33 != variableId) {
            return false;
        }
        setViewModel((BankAccountViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(BankAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in bit 1 so that a pending full invalidation survives.
            this.dirtyFlags |= 1;
        }
        // Schedules a rebind instead of binding at once.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a change made during binding sets
            // fresh bits and leads to another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BankAccountViewModel bankAccountViewModel = this.viewModel;
        // Nonzero when either the view model changed or everything was invalidated, and in both
        // cases the texts are rewritten.
        long j2 = 3 & j;
        String accountNumber;
        String accountName;
        String downTextString;
        String bankCode;
        if (j2 != 0) {
            Bank bank;
            // A null view model, or one with no bank, passes null to setText for the matching
            // fields.
            if (bankAccountViewModel != null) {
                bank = bankAccountViewModel.getBank();
                accountNumber = bankAccountViewModel.getAccountNumber();
                accountName = bankAccountViewModel.getAccountName();
                downTextString = bankAccountViewModel.getBranchName();
            } else {
                downTextString = null;
                bank = null;
                accountNumber = null;
                accountName = null;
            }
            bankCode = bank != null ? bank.getCode() : null;
        } else {
            downTextString = null;
            bankCode = null;
            accountNumber = null;
            accountName = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, accountNumber);
            TextViewBindingAdapter.setText(this.tintedEditText, bankCode);
            TextViewBindingAdapter.setText(this.secondEditText, accountName);
            TextViewBindingAdapter.setText(this.passwordText, downTextString);
        }
        // Watchers are attached only when bit 2 is set, as with flags 2 from the constructor; a
        // later setViewModel sets only bit 1, so 1 & 2 is 0 and the watchers already in place
        // stay.
        if ((j & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, null, null, this.bankNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, this.fullNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordText, null, null, null, this.passwordCallback);
        }
    }
}
