/*
 * Binds the fragment_phone_number layout's eleven required views to fields: two action buttons, a
 * status image and status text, phone-number, greeting and error texts, two FrameLayouts, a label
 * and a refresh container. inflate creates the tree and gives its root to bind. bind looks every
 * view up in a fixed order and stops at the first missing one with an exception that names it. The
 * binding only holds references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentPhoneNumberBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActivation;

  @NonNull
  public final Button btnSecondaryAction;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Typed as plain View, so bind accepts any view class under label_phone_number, and callers need
   * a cast for type-specific methods.
   */
  @NonNull
  public final View labelPhoneNumber;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtErrorState;

  @NonNull
  public final TextView txtGreetings;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so instances exist only after bind has found all eleven views.
   */
  private FragmentPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnActivation, @NonNull Button btnSecondaryAction, @NonNull ImageView imgStatus, @NonNull View labelPhoneNumber, @NonNull FrameLayout layoutContent, @NonNull FrameLayout layoutInfo, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtErrorState, @NonNull TextView txtGreetings, @NonNull TextView txtPhoneNumber, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.btnSecondaryAction = btnSecondaryAction;
    this.imgStatus = imgStatus;
    this.labelPhoneNumber = labelPhoneNumber;
    this.layoutContent = layoutContent;
    this.layoutInfo = layoutInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtErrorState = txtErrorState;
    this.txtGreetings = txtGreetings;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, and that
    // root is what bind casts to LinearLayout. Passing parent still lets the root take layout
    // params from it.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true; with a null parent this
      // line throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_activation;
      Button btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.btn_secondary_action;
      Button btnSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryAction == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.label_phone_number;
      // Unlike the typed lookups around it, this one cannot fail on view class, only on absence.
      View labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_info;
      FrameLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_error_state;
      TextView txtErrorState = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorState == null) {
        break missingId;
      }

      id = R.id.txt_greetings;
      TextView txtGreetings = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // Last in the order, so txt_status is reported missing only if every earlier ID was found.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // All eleven views were found; the root still has to be a LinearLayout for this cast to
      // succeed.
      return new FragmentPhoneNumberBinding((LinearLayout) rootView, btnActivation, btnSecondaryAction, imgStatus, labelPhoneNumber, layoutContent, layoutInfo, swipeRefreshLayout, txtErrorState, txtGreetings, txtPhoneNumber, txtStatus);
    }
    // The message carries the full resource name of the first missing ID, thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
