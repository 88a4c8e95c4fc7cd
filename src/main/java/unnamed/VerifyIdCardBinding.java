package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.PasswordText;

/**
 * Holds the views of the ID-card verification layout. The root must be a NestedScrollView.
 */
public final class VerifyIdCardBinding {
   private final NestedScrollView rootView;
   public final Button submitButton;
   public final EditText fullNameInput;
   public final EditText nikInput;
   public final PasswordText passwordInput;
   public final ImageView identityImage;
   public final ImageView selfImage;
   public final TextInputLayout fullNameLayout;
   public final TextInputLayout nikLayout;
   public final TextInputLayout passwordLayout;
   public final TextView identityWarning;
   public final TextView selfWarning;

   private VerifyIdCardBinding(NestedScrollView rootView, Button submitButton, EditText fullNameInput, EditText nikInput, PasswordText passwordInput, ImageView identityImage, ImageView selfImage, TextInputLayout fullNameLayout, TextInputLayout nikLayout, TextInputLayout passwordLayout, TextView identityWarning, TextView selfWarning) {
      super();
      this.rootView = rootView;
      this.submitButton = submitButton;
      this.fullNameInput = fullNameInput;
      this.nikInput = nikInput;
      this.passwordInput = passwordInput;
      this.identityImage = identityImage;
      this.selfImage = selfImage;
      this.fullNameLayout = fullNameLayout;
      this.nikLayout = nikLayout;
      this.passwordLayout = passwordLayout;
      this.identityWarning = identityWarning;
      this.selfWarning = selfWarning;
   }

   public NestedScrollView getRoot() {
      return this.rootView;
   }

   public static VerifyIdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and added by hand afterwards. A non-null parent is needed
      // when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_verify_id_card, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static VerifyIdCardBinding bind(View view) {
      // Each required view is looked up in turn. id always holds the one last looked up, so on
      // failure the exception names the first missing view. No binding is built unless all eleven
      // are present.
      int id = R.id.btn_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_submit);
      if (submitButton != null) {
         id = R.id.et_fullname;
         EditText fullNameInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_fullname);
         if (fullNameInput != null) {
            id = R.id.et_nik;
            EditText nikInput = (EditText) ViewBindings.findChildViewById(view, R.id.et_nik);
            if (nikInput != null) {
               id = R.id.et_password;
               PasswordText passwordInput = (PasswordText) ViewBindings.findChildViewById(view, R.id.et_password);
               if (passwordInput != null) {
                  id = R.id.img_identity;
                  ImageView identityImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_identity);
                  if (identityImage != null) {
                     id = R.id.img_self;
                     ImageView selfImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_self);
                     if (selfImage != null) {
                        id = R.id.til_fullname;
                        TextInputLayout fullNameLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_fullname);
                        if (fullNameLayout != null) {
                           id = R.id.til_nik;
                           TextInputLayout nikLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_nik);
                           if (nikLayout != null) {
                              id = R.id.til_password;
                              TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                              if (passwordLayout != null) {
                                 id = R.id.txt_identity_warning;
                                 TextView identityWarning = (TextView) ViewBindings.findChildViewById(view, R.id.txt_identity_warning);
                                 if (identityWarning != null) {
                                    id = R.id.txt_self_warning;
                                    TextView selfWarning = (TextView) ViewBindings.findChildViewById(view, R.id.txt_self_warning);
                                    if (selfWarning != null) {
                                       return new VerifyIdCardBinding((NestedScrollView) view, submitButton, fullNameInput, nikInput, passwordInput, identityImage, selfImage, fullNameLayout, nikLayout, passwordLayout, identityWarning, selfWarning);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
