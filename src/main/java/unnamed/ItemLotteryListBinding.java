/*
 * View binding for a layout whose root is itself a TextView, so the root and the text field are
 * the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemLotteryListBinding {
  private final TextView rootView;

  public final TextView text;

  private ItemLotteryListBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemLotteryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand, so root stays the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_lottery_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLotteryListBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so binding a view that is not a TextView throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemLotteryListBinding((TextView) rootView, text);
  }
}
