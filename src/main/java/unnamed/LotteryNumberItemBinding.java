/*
 * Wraps the lottery_number_item layout, which is a LinearLayout root holding one TextView,
 * txtLotteryNumber. Both inflate and bind end in bind, which looks the text view up under the root
 * and fails at once when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class LotteryNumberItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLotteryNumber;

  private LotteryNumberItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLotteryNumber) {
    this.rootView = rootView;
    this.txtLotteryNumber = txtLotteryNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, so bind
    // receives the layout's own LinearLayout; attaching is then done by hand.
    View root = inflater.inflate(R.layout.lottery_number_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryNumberItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early only when a view is missing; id then still holds that
    // view's resource id, which the throw below turns into its resource name.
    missingId: {
      id = R.id.txt_lottery_number;
      TextView txtLotteryNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtLotteryNumber == null) {
        break missingId;
      }

      return new LotteryNumberItemBinding((LinearLayout) rootView, txtLotteryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
