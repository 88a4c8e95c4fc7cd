/*
 * Binds one wallet transaction row: four TextViews under a root LinearLayout, plus a transaction
 * and a locale held as state. Each setter stores its value and calls bindTransaction, which fills
 * the views only once both values are non-null, so the two setters can run in either order.
 * inflate and bind follow the usual pattern of detached inflation and lookup by id, failing on the
 * first missing view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TransactionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtMutasi;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtDate;

  private TransactionBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDescription,
      @NonNull TextView txtMutasi, @NonNull TextView txtBalance, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtMutasi = txtMutasi;
    this.txtBalance = txtBalance;
    this.txtDate = txtDate;
  }

  @Nullable
  private WalletTransaction transaction;

  @Nullable
  private Locale locale;

  /**
   * The row's variables (set by WalletAdapter on each bind), shown as the wallet history row
   * shows one: the subject, the signed amount (accent colour in, red out), the balance after it
   * and its date (seconds).
   */
  public void setTransaction(@Nullable WalletTransaction transaction) {
    this.transaction = transaction;
    bindTransaction();
  }

  public void setLocale(@Nullable Locale locale) {
    this.locale = locale;
    bindTransaction();
  }

  private void bindTransaction() {
    // Until both values are set nothing is written, so the views keep whatever they showed before.
    if (transaction == null || locale == null) {
      return;
    }
    Context context = rootView.getContext();
    long amount = transaction.getAmount();
    // Zero counts as income: an amount of 0 gets a "+" and the accent colour.
    boolean isIncome = amount >= 0;
    txtDescription.setText(transaction.getSubject());
    // The sign is written by hand and the number is formatted from its absolute value. For
    // example, -2500 shows "-" followed by 2500 in the locale's format, and 1500 shows "+"
    // followed by 1500.
    txtMutasi.setText((isIncome ? "+" : "-") + HtmlFormatter.formatNumber(Math.abs(amount), locale));
    // colorAccent is resolved against the theme of this row's context, so it follows the screen's
    // theme; red is a fixed colour resource.
    txtMutasi.setTextColor(isIncome ? ThemeAttrs.getColorAttr(context, R.attr.colorAccent) : ContextCompat.getColor(context, R.color.red));
    txtBalance.setText(HtmlFormatter.formatNumber(transaction.getBalance(), locale));
    // TimeUnit.SECONDS tells formatDate how to read the raw value; the pattern gives day, short
    // month, year and 24-hour time.
    txtDate.setText(TimeUtils.formatDate(transaction.getDate(), TimeUnit.SECONDS, "dd MMM yyyy, HH:mm"));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the exception names the first view that is missing.
    missingId: {
      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_mutasi;
      TextView txtMutasi = ViewBindings.findChildViewById(rootView, id);
      if (txtMutasi == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new TransactionBinding((LinearLayout) rootView, txtDescription, txtMutasi, txtBalance, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
