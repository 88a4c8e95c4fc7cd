package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FragmentVerifyIdCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFullname;

  @NonNull
  public final EditText etNik;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final View identityImageError;

  @NonNull
  public final ImageView imgIdentity;

  @NonNull
  public final ImageView imgSelf;

  @NonNull
  public final View selfImageError;

  @NonNull
  public final View tilFullname;

  @NonNull
  public final View tilNik;

  @NonNull
  public final View tilPassword;

  private FragmentVerifyIdCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit, @NonNull EditText etFullname, @NonNull EditText etNik, @NonNull EditText etPassword, @NonNull View identityImageError, @NonNull ImageView imgIdentity, @NonNull ImageView imgSelf, @NonNull View selfImageError, @NonNull View tilFullname, @NonNull View tilNik, @NonNull View tilPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFullname = etFullname;
    this.etNik = etNik;
    this.etPassword = etPassword;
    this.identityImageError = identityImageError;
    this.imgIdentity = imgIdentity;
    this.imgSelf = imgSelf;
    this.selfImageError = selfImageError;
    this.tilFullname = tilFullname;
    this.tilNik = tilNik;
    this.tilPassword = tilPassword;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verify_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyIdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_fullname;
      EditText etFullname = ViewBindings.findChildViewById(rootView, id);
      if (etFullname == null) {
        break missingId;
      }

      id = R.id.et_nik;
      EditText etNik = ViewBindings.findChildViewById(rootView, id);
      if (etNik == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.identity_image_error;
      View identityImageError = ViewBindings.findChildViewById(rootView, id);
      if (identityImageError == null) {
        break missingId;
      }

      id = R.id.img_identity;
      ImageView imgIdentity = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentity == null) {
        break missingId;
      }

      id = R.id.img_self;
      ImageView imgSelf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelf == null) {
        break missingId;
      }

      id = R.id.self_image_error;
      View selfImageError = ViewBindings.findChildViewById(rootView, id);
      if (selfImageError == null) {
        break missingId;
      }

      id = R.id.til_fullname;
      View tilFullname = ViewBindings.findChildViewById(rootView, id);
      if (tilFullname == null) {
        break missingId;
      }

      id = R.id.til_nik;
      View tilNik = ViewBindings.findChildViewById(rootView, id);
      if (tilNik == null) {
        break missingId;
      }

      id = R.id.til_password;
      View tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      return new FragmentVerifyIdCardBinding((LinearLayout) rootView, btnSubmit, etFullname, etNik, etPassword, identityImageError, imgIdentity, imgSelf, selfImageError, tilFullname, tilNik, tilPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
