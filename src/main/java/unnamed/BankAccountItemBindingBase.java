package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elbelia.forum.feature.bankaccount.list.BankAccountListAdapter;
import com.elbelia.forum.model.BankAccount;

/**
 * Data-binding base for item_bank_account (one row of the bank account list): the bank's logo and
 * name; BankAccountItemBinding binds the account and its click listener.
 */
public abstract class BankAccountItemBindingBase extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextView bankText;
    protected BankAccount account;
    protected BankAccountListAdapter.OnBankAccountClickListener listener;

    protected BankAccountItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView logoImage, TextView bankText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.bankText = bankText;
    }

    public abstract void setAccount(BankAccount account);

    public abstract void setListener(BankAccountListAdapter.OnBankAccountClickListener listener);
}
