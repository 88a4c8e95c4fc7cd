/*
 * Gives typed access to the item_reputation row: a container frame and five text views for the
 * balance, date, message, sender and title. inflate builds the row, optionally attaches it, and
 * then binds it. bind resolves the six children one by one and throws on the first one missing, so
 * either all fields are set or no instance is created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ItemReputationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textSender;

  @NonNull
  public final TextView textTitle;

  private ItemReputationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView textBalance, @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textSender, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.textBalance = textBalance;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textSender = textSender;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, inflation only borrows parent's layout params; the actual attaching
    // happens through addView, and only when the caller asks for it, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReputationBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one id variable, so whichever lookup breaks out leaves its own id
    // behind for the error message. If text_date is missing, for example, the message names
    // text_date, and text_message, text_sender and text_title are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_sender;
      TextView textSender = ViewBindings.findChildViewById(rootView, id);
      if (textSender == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's root is
      // some other view type.
      return new ItemReputationBinding((LinearLayout) rootView, container, textBalance, textDate, textMessage, textSender, textTitle);
    }
    // The id is converted back to its resource name, so the message reads as a view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
