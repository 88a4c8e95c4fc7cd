/*
 * Holds typed references to the views of the fragment_email layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and builds the binding only
 * when all eleven are found. Otherwise it throws, naming the first missing id. Callers use the
 * public final fields directly and call getRoot for the outer FrameLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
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

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

public final class FragmentEmailBinding {
  /**
   * Private, and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  @NonNull
  public final LinearLayout centralizeEmailContent;

  @NonNull
  public final EmptyStateView emptyStateView;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final CustomSwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailStatus;

  @NonNull
  public final TextView txtGreetings;

  @NonNull
  public final TextView txtLabelEmail;

  @NonNull
  public final TextView txtWarning;

  private FragmentEmailBinding(@NonNull FrameLayout rootView, @NonNull Button primaryAction,
      @NonNull Button secondaryAction, @NonNull LinearLayout centralizeEmailContent,
      @NonNull EmptyStateView emptyStateView, @NonNull ImageView imgEmail,
      @NonNull CustomSwipeRefreshLayout swipeContainer, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailStatus, @NonNull TextView txtGreetings,
      @NonNull TextView txtLabelEmail, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.centralizeEmailContent = centralizeEmailContent;
    this.emptyStateView = emptyStateView;
    this.imgEmail = imgEmail;
    this.swipeContainer = swipeContainer;
    this.txtEmail = txtEmail;
    this.txtEmailStatus = txtEmailStatus;
    this.txtGreetings = txtGreetings;
    this.txtLabelEmail = txtLabelEmail;
    this.txtWarning = txtWarning;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // inflated layout. With attach set to true the inflater would return the parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below. A
    // successful run never reaches that path, because the block ends by returning.
    missingId: {
      id = R.id.btn_primary_action;
      // Lookups run in field order, so when two views are missing, only the first one checked is
      // named in the error.
      Button primaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.btn_secondary_action;
      Button secondaryAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.centralize_email_content;
      LinearLayout centralizeEmailContent =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centralizeEmailContent == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      EmptyStateView emptyStateView = (EmptyStateView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      CustomSwipeRefreshLayout swipeContainer =
          (CustomSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_status;
      TextView txtEmailStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmailStatus == null) {
        break missingId;
      }

      id = R.id.txt_greetings;
      TextView txtGreetings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGreetings == null) {
        break missingId;
      }

      id = R.id.txt_label_email;
      TextView txtLabelEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabelEmail == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // This cast requires rootView to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentEmailBinding((FrameLayout) rootView, primaryAction, secondaryAction,
          centralizeEmailContent, emptyStateView, imgEmail, swipeContainer, txtEmail, txtEmailStatus,
          txtGreetings, txtLabelEmail, txtWarning);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
