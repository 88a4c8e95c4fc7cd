/*
 * Abstract data-binding base for the item_empty_redeem_history layout, holding its title, icon,
 * message and action views. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id. The three-argument form supplies DataBindingUtil's default binding component, so
 * only callers with a custom component need the deprecated four-argument form.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelia.android.R;

public abstract class ItemEmptyRedeemHistoryBinding extends androidx.databinding.ViewDataBinding {
  public final TextView textTitle;

  public final ImageView imageIcon;

  public final TextView textMessage;

  public final TextView textAction;

  /**
   * The four views come from the already inflated layout and are final from here on.
   */
  protected ItemEmptyRedeemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, ImageView imageIcon, TextView textMessage, TextView textAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.textAction = textAction;
  }

  public static ItemEmptyRedeemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyRedeemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return androidx.databinding.ViewDataBinding.<ItemEmptyRedeemHistoryBinding>inflateInternal(inflater,
        R.layout.item_empty_redeem_history, root, attachToRoot, component);
  }
}
