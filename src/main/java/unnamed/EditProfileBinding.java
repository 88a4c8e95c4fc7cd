/*
 * Holds typed references to the views of the edit-profile layout so callers can reach each field
 * without repeated lookups. inflate builds the view tree from R.layout.fragment_edit_profile,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required child by
 * ID, casts it to its widget type and passes all of them to the private constructor. The first
 * lookup that finds nothing stops binding and throws with the resource name of that ID, so a
 * layout that drops or renames one of these views fails at bind time rather than later. The root
 * itself must be a CustomSwipeRefreshLayout, because it also serves as refreshLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.ui.widget.ClickableEditTextCalendar;
import com.elbelia.forum.ui.widget.TintableEditText;

public final class EditProfileBinding {
  /**
   * Top of the bound tree; bind passes the same object here and to refreshLayout, so both fields
   * always refer to one view.
   */
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBio;

  @NonNull
  public final ClickableEditTextCalendar etBirthday;

  @NonNull
  public final TintableEditText etCountry;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final TintableEditText etGender;

  @NonNull
  public final TintableEditText etProvince;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgAvatarBorder;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgProfilePicture;

  /**
   * Not found by ID like the other fields: it is the root view cast to its type, identical to
   * rootView.
   */
  @NonNull
  public final CustomSwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBio;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilFullname;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilProvince;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView txtAvatarLabel;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores the references as they are with no checks of its own.
   */
  private EditProfileBinding(@NonNull CustomSwipeRefreshLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSaveChanges, @NonNull EditText etAddress, @NonNull EditText etBio,
      @NonNull ClickableEditTextCalendar etBirthday, @NonNull TintableEditText etCountry,
      @NonNull EditText etFullname, @NonNull TintableEditText etGender,
      @NonNull TintableEditText etProvince, @NonNull EditText etUsername,
      @NonNull ImageView imgAvatarBorder, @NonNull ImageView imgCamera,
      @NonNull ImageView imgProfilePicture, @NonNull CustomSwipeRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilBio, @NonNull TextInputLayout tilBirthday,
      @NonNull TextInputLayout tilCountry, @NonNull TextInputLayout tilFullname,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilProvince,
      @NonNull TextInputLayout tilUsername, @NonNull TextView txtAvatarLabel) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSaveChanges = btnSaveChanges;
    this.etAddress = etAddress;
    this.etBio = etBio;
    this.etBirthday = etBirthday;
    this.etCountry = etCountry;
    this.etFullname = etFullname;
    this.etGender = etGender;
    this.etProvince = etProvince;
    this.etUsername = etUsername;
    this.imgAvatarBorder = imgAvatarBorder;
    this.imgCamera = imgCamera;
    this.imgProfilePicture = imgProfilePicture;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tilAddress = tilAddress;
    this.tilBio = tilBio;
    this.tilBirthday = tilBirthday;
    this.tilCountry = tilCountry;
    this.tilFullname = tilFullname;
    this.tilGender = tilGender;
    this.tilProvince = tilProvince;
    this.tilUsername = tilUsername;
    this.txtAvatarLabel = txtAvatarLabel;
  }

  /**
   * Returns the root that was given to bind, which is the node to attach to a window or container.
   */
  @NonNull
  public CustomSwipeRefreshLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own top node rather than
   * the parent, then attaches by hand when asked. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException; when it is false, parent only supplies
   * layout parameters to the inflater.
   */
  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a CustomSwipeRefreshLayout, or the
   * casts before the constructor call throw ClassCastException.
   */
  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error message names exactly the
    // view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_reset;
      // findChildViewById searches below the root. A view with this ID but a different class makes
      // the cast throw ClassCastException before the null check is reached, so only an absent view
      // takes the missing-ID path.
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_reset);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_save_changes);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_address);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_bio;
      EditText etBio = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_bio);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.et_birthday;
      ClickableEditTextCalendar etBirthday = (ClickableEditTextCalendar) ViewBindings.findChildViewById(rootView, R.id.et_birthday);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_country;
      TintableEditText etCountry = (TintableEditText) ViewBindings.findChildViewById(rootView, R.id.et_country);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_fullname);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_gender;
      TintableEditText etGender = (TintableEditText) ViewBindings.findChildViewById(rootView, R.id.et_gender);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.et_province;
      TintableEditText etProvince = (TintableEditText) ViewBindings.findChildViewById(rootView, R.id.et_province);
      if (etProvince == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_username);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.img_avatar_border;
      ImageView imgAvatarBorder = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_avatar_border);
      if (imgAvatarBorder == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_camera);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_profile_picture;
      ImageView imgProfilePicture = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_profile_picture);
      if (imgProfilePicture == null) {
        break missingId;
      }

      // No ID is recorded here because this is the root itself rather than a lookup, so it can
      // never trigger the missing-view error.
      CustomSwipeRefreshLayout refreshLayout = (CustomSwipeRefreshLayout) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_address);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_bio;
      TextInputLayout tilBio = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_bio);
      if (tilBio == null) {
        break missingId;
      }

      id = R.id.til_birthday;
      TextInputLayout tilBirthday = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_birthday);
      if (tilBirthday == null) {
        break missingId;
      }

      id = R.id.til_country;
      TextInputLayout tilCountry = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_country);
      if (tilCountry == null) {
        break missingId;
      }

      id = R.id.til_fullname;
      TextInputLayout tilFullname = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_fullname);
      if (tilFullname == null) {
        break missingId;
      }

      id = R.id.til_gender;
      TextInputLayout tilGender = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_gender);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.til_province;
      TextInputLayout tilProvince = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_province);
      if (tilProvince == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.til_username);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.txt_avatar_label;
      TextView txtAvatarLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_avatar_label);
      if (txtAvatarLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is passed twice, as rootView and as
      // refreshLayout.
      return new EditProfileBinding((CustomSwipeRefreshLayout) rootView, btnReset, btnSaveChanges,
          etAddress, etBio, etBirthday, etCountry, etFullname, etGender, etProvince, etUsername,
          imgAvatarBorder, imgCamera, imgProfilePicture, refreshLayout, scrollView, tilAddress,
          tilBio, tilBirthday, tilCountry, tilFullname, tilGender, tilProvince, tilUsername,
          txtAvatarLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a layout
    // without til_bio produces a message whose name ends in id/til_bio. The error is thrown as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
