/*
 * Data-binding base class for a bank list row that holds an icon and a name. The row's bank,
 * selection flag and click listener are protected variables that concrete subclasses fill through
 * the abstract setters. The static inflate methods build an instance from R.layout.item_bank
 * through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elbelia.android.R;
import com.elbelia.forum.feature.bank.BankListAdapter;
import com.elbelia.forum.model.Bank;

public abstract class ItemBankBindingBase extends ViewDataBinding {
  public final ImageView bankIcon;

  public final TextView bankName;

  /**
   * Boxed Boolean, so null is possible here alongside true and false.
   */
  protected Boolean selected;

  protected Bank bank;

  protected BankListAdapter.OnBankClickListener viewModel;

  protected ItemBankBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bankIcon, TextView bankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankIcon = bankIcon;
    this.bankName = bankName;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setBank(Bank bank);

  public abstract void setViewModel(BankListAdapter.OnBankClickListener viewModel);

  public static ItemBankBindingBase inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component from DataBindingUtil, then forwards to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBindingBase inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Adds the view to parent only when attachToParent is true, and returns the binding for
    // item_bank typed as this class.
    return ViewDataBinding.<ItemBankBindingBase>inflateInternal(inflater, R.layout.item_bank, parent, attachToParent, component);
  }
}
