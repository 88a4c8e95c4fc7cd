/*
 * A view binding for the balance layout. bind looks up balance_text under the root, and inflate
 * inflates unattached and then adds the view only on request. setSummary and setLocale each store
 * their value and call bindBalance, which writes the text only once both are non-null, so the
 * order of the two calls doesn't matter.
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

import java.util.Locale;

public final class BalanceBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balanceText;

  private BalanceBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceText) {
    this.rootView = rootView;
    this.balanceText = balanceText;
  }

  /**
   * Null until set. Setting null later leaves the last written text on screen, because bindBalance
   * returns early.
   */
  @Nullable
  private ThreadSummary summary;

  @Nullable
  private Locale locale;

  /**
   * The row's variables (set by WalletAdapter on each bind): the balance text shows the wallet
   * summary's amount (its timestamp field, as WalletBalanceBinding reads it) in the given locale.
   */
  public void setSummary(@Nullable ThreadSummary summary) {
    this.summary = summary;
    bindBalance();
  }

  public void setLocale(@Nullable Locale locale) {
    this.locale = locale;
    bindBalance();
  }

  private void bindBalance() {
    // For example, setSummary with no locale yet writes nothing, and a later setLocale writes the
    // formatted amount.
    if (summary == null || locale == null) {
      return;
    }
    balanceText.setText(HtmlFormatter.formatNumber(summary.getTimestamp(), locale));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the parent's layout params. Attaching
    // is then done only on request.
    View root = inflater.inflate(R.layout.balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to the error path while keeping id for the
    // message.
    missingId: {
      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      return new BalanceBinding((LinearLayout) rootView, balanceText);
    }
    // The id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
