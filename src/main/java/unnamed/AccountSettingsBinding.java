/*
 * Holds typed references to the views of the account settings layout: a NestedScrollView root, six
 * row containers, one divider and nine labels. Callers either call inflate, which hands the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * view by id in a fixed order and builds the binding only when all sixteen are found; the first
 * missing one ends the search and is reported by its resource name. The references never change
 * after construction, so a binding stays tied to the one view tree it was built from.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * or inflate.
 */
public final class AccountSettingsBinding {
  /**
   * The root is not looked up like the children but cast from the view given to bind, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout bankAccountContainer;

  @NonNull
  public final LinearLayout deleteAccountContainer;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final LinearLayout idCardContainer;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final LinearLayout socialNetworksContainer;

  @NonNull
  public final View changeUsernameDivider;

  @NonNull
  public final TextView bankAccountText;

  @NonNull
  public final TextView changePasswordText;

  @NonNull
  public final TextView changeUsernameText;

  @NonNull
  public final TextView deleteAccountText;

  @NonNull
  public final TextView editProfileText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView socialNetworksText;

  private AccountSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout bankAccountContainer, @NonNull LinearLayout deleteAccountContainer,
      @NonNull LinearLayout emailContainer, @NonNull LinearLayout idCardContainer,
      @NonNull LinearLayout phoneNumberContainer, @NonNull LinearLayout socialNetworksContainer,
      @NonNull View changeUsernameDivider, @NonNull TextView bankAccountText,
      @NonNull TextView changePasswordText, @NonNull TextView changeUsernameText,
      @NonNull TextView deleteAccountText, @NonNull TextView editProfileText,
      @NonNull TextView emailText, @NonNull TextView idCardText, @NonNull TextView phoneNumberText,
      @NonNull TextView socialNetworksText) {
    this.rootView = rootView;
    this.bankAccountContainer = bankAccountContainer;
    this.deleteAccountContainer = deleteAccountContainer;
    this.emailContainer = emailContainer;
    this.idCardContainer = idCardContainer;
    this.phoneNumberContainer = phoneNumberContainer;
    this.socialNetworksContainer = socialNetworksContainer;
    this.changeUsernameDivider = changeUsernameDivider;
    this.bankAccountText = bankAccountText;
    this.changePasswordText = changePasswordText;
    this.changeUsernameText = changeUsernameText;
    this.deleteAccountText = deleteAccountText;
    this.editProfileText = editProfileText;
    this.emailText = emailText;
    this.idCardText = idCardText;
    this.phoneNumberText = phoneNumberText;
    this.socialNetworksText = socialNetworksText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the addView call below
   * dereferences it.
   */
  @NonNull
  public static AccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout's own root rather than
    // the parent, which keeps the view handed to bind the NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView root of this layout; any other root fails at the final
   * cast, after all lookups succeed.
   */
  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, so the error path after it is written
    // once for all sixteen views. The order only decides which id is reported: if both the bank
    // account container and the email text are absent, the container is named.
    missingId: {
      id = R.id.container_bank_account;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when the id is absent or the root is not a ViewGroup.
      LinearLayout bankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountContainer == null) {
        break missingId;
      }

      id = R.id.container_delete_account;
      LinearLayout deleteAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountContainer == null) {
        break missingId;
      }

      id = R.id.container_email;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.container_id_card;
      LinearLayout idCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (idCardContainer == null) {
        break missingId;
      }

      id = R.id.container_phone_number;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.container_social_networks;
      LinearLayout socialNetworksContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksContainer == null) {
        break missingId;
      }

      id = R.id.divider_change_username;
      View changeUsernameDivider = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameDivider == null) {
        break missingId;
      }

      id = R.id.txt_bank_account;
      TextView bankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountText == null) {
        break missingId;
      }

      id = R.id.txt_change_password;
      TextView changePasswordText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.txt_change_username;
      TextView changeUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameText == null) {
        break missingId;
      }

      id = R.id.txt_delete_account;
      TextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = R.id.txt_edit_profile;
      TextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_id_card;
      TextView idCardText = ViewBindings.findChildViewById(rootView, id);
      if (idCardText == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.txt_social_networks;
      TextView socialNetworksText = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksText == null) {
        break missingId;
      }

      return new AccountSettingsBinding((NestedScrollView) rootView, bankAccountContainer,
          deleteAccountContainer, emailContainer, idCardContainer, phoneNumberContainer,
          socialNetworksContainer, changeUsernameDivider, bankAccountText, changePasswordText,
          changeUsernameText, deleteAccountText, editProfileText, emailText, idCardText,
          phoneNumberText, socialNetworksText);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name, e.g. one ending in id/txt_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
