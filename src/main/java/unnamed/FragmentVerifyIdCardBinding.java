/*
 * Gathers the views of the fragment_verify_id_card layout into final fields, so callers reach them
 * without repeated lookups. inflate produces the view tree and passes it to bind, which looks each
 * view up in a fixed order and then either builds the holder or throws. The holder keeps no other
 * state, and no field changes after construction.
 */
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
public final class FragmentVerifyIdCardBinding {
   /**
    * This view is never looked up by id; bind receives it as the view passed in and casts it.
    */
   private final NestedScrollView rootView;
   public final Button btnSubmit;
   public final EditText etFullname;
   public final EditText etNik;
   /**
    * This is the app's own PasswordText widget, not a plain EditText, so the element with id
    * et_password must be of that type or the cast in bind fails.
    */
   public final PasswordText etPassword;
   public final ImageView imgIdentity;
   public final ImageView imgSelf;
   public final TextInputLayout tilFullname;
   public final TextInputLayout tilNik;
   public final TextInputLayout tilPassword;
   /**
    * Bound from txt_identity_warning, so the field name and the layout id differ; search by the id
    * when editing the layout.
    */
   public final TextView identityImageError;
   /**
    * Bound from txt_self_warning, following the same naming split as the identity warning above.
    */
   public final TextView selfImageError;

   private FragmentVerifyIdCardBinding(NestedScrollView rootView, Button btnSubmit, EditText etFullname, EditText etNik, PasswordText etPassword, ImageView imgIdentity, ImageView imgSelf, TextInputLayout tilFullname, TextInputLayout tilNik, TextInputLayout tilPassword, TextView identityImageError, TextView selfImageError) {
      super();
      this.rootView = rootView;
      this.btnSubmit = btnSubmit;
      this.etFullname = etFullname;
      this.etNik = etNik;
      this.etPassword = etPassword;
      this.imgIdentity = imgIdentity;
      this.imgSelf = imgSelf;
      this.tilFullname = tilFullname;
      this.tilNik = tilNik;
      this.tilPassword = tilPassword;
      this.identityImageError = identityImageError;
      this.selfImageError = selfImageError;
   }

   /**
    * Returns the same scroll view that bind received, the top of the tree that inflate produced.
    */
   public NestedScrollView getRoot() {
      return this.rootView;
   }

   public static FragmentVerifyIdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached and added by hand afterwards. A non-null parent is needed
      // when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_verify_id_card, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static FragmentVerifyIdCardBinding bind(View view) {
      // Each required view is looked up in turn. id always holds the one last looked up, so on
      // failure the exception names the first missing view. No binding is built unless all eleven
      // are present.
      int id = R.id.btn_submit;
      // findChildViewById returns null only for an absent id; a view that is present but of the
      // wrong class throws ClassCastException at this cast and never reaches the missing-view
      // message.
      Button btnSubmit = (Button) ViewBindings.findChildViewById(view, R.id.btn_submit);
      if (btnSubmit != null) {
         id = R.id.et_fullname;
         EditText etFullname = (EditText) ViewBindings.findChildViewById(view, R.id.et_fullname);
         if (etFullname != null) {
            id = R.id.et_nik;
            EditText etNik = (EditText) ViewBindings.findChildViewById(view, R.id.et_nik);
            if (etNik != null) {
               id = R.id.et_password;
               PasswordText etPassword = (PasswordText) ViewBindings.findChildViewById(view, R.id.et_password);
               if (etPassword != null) {
                  id = R.id.img_identity;
                  ImageView imgIdentity = (ImageView) ViewBindings.findChildViewById(view, R.id.img_identity);
                  if (imgIdentity != null) {
                     id = R.id.img_self;
                     ImageView imgSelf = (ImageView) ViewBindings.findChildViewById(view, R.id.img_self);
                     if (imgSelf != null) {
                        id = R.id.til_fullname;
                        TextInputLayout tilFullname = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_fullname);
                        if (tilFullname != null) {
                           id = R.id.til_nik;
                           TextInputLayout tilNik = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_nik);
                           if (tilNik != null) {
                              id = R.id.til_password;
                              TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
                              if (tilPassword != null) {
                                 id = R.id.txt_identity_warning;
                                 TextView identityImageError = (TextView) ViewBindings.findChildViewById(view, R.id.txt_identity_warning);
                                 if (identityImageError != null) {
                                    id = R.id.txt_self_warning;
                                    TextView selfImageError = (TextView) ViewBindings.findChildViewById(view, R.id.txt_self_warning);
                                    if (selfImageError != null) {
                                       // Arguments follow the constructor's parameter order. The
                                       // two ImageViews, the two EditTexts, the three
                                       // TextInputLayouts and the two TextViews share types, so a
                                       // swap here would compile and tie views to the wrong
                                       // fields.
                                       return new FragmentVerifyIdCardBinding((NestedScrollView) view, btnSubmit, etFullname, etNik, etPassword, imgIdentity, imgSelf, tilFullname, tilNik, tilPassword, identityImageError, selfImageError);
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
      // The message uses getResourceName's package:type/entry form; for example, if only tilNik is
      // absent, id is R.id.til_nik and the text ends in id/til_nik.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
