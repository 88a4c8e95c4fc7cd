/*
 * Holds typed references to the views of the fragment_otp layout. inflate inflates that layout
 * unattached, adds it to the parent itself when asked, and passes the root to bind. bind looks up
 * ten required child views by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view stops the lookups and raises a NullPointerException naming that
 * view's resource. The root must be a NestedScrollView, because bind casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.elbelia.android.R;

public final class FragmentOtpBinding {
   /**
    * Root of the inflated layout, exposed by getRootView; the public fields are views found
    * beneath it.
    */
   private final NestedScrollView rootView;

   public final Button btnRequestOrConfirmOtp;

   public final EditText etOtp;

   public final LinearLayout resendVerificationCodeContainer;

   public final TextInputLayout tilOtp;

   public final TextView txtExtension;

   public final TextView txtIdentifier;

   public final TextView txtRemainderOtpMessage;

   public final TextView txtResendVerificationCodeLink;

   public final TextView txtSentTo;

   public final TextView txtSkip;

   /**
    * Private, so instances come only from bind, which calls it after every view was found
    * non-null.
    */
   private FragmentOtpBinding(NestedScrollView rootView,
                              Button btnRequestOrConfirmOtp,
                              EditText etOtp,
                              LinearLayout resendVerificationCodeContainer,
                              TextInputLayout tilOtp,
                              TextView txtExtension,
                              TextView txtIdentifier,
                              TextView txtRemainderOtpMessage,
                              TextView txtResendVerificationCodeLink,
                              TextView txtSentTo,
                              TextView txtSkip) {
      this.rootView = rootView;
      this.btnRequestOrConfirmOtp = btnRequestOrConfirmOtp;
      this.etOtp = etOtp;
      this.resendVerificationCodeContainer = resendVerificationCodeContainer;
      this.tilOtp = tilOtp;
      this.txtExtension = txtExtension;
      this.txtIdentifier = txtIdentifier;
      this.txtRemainderOtpMessage = txtRemainderOtpMessage;
      this.txtResendVerificationCodeLink = txtResendVerificationCodeLink;
      this.txtSentTo = txtSentTo;
      this.txtSkip = txtSkip;
   }

   public NestedScrollView getRootView() {
      return rootView;
   }

   public static FragmentOtpBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so inflate returns the layout root; passing true would return the
      // parent instead.
      View root = inflater.inflate(R.layout.fragment_otp, parent, false);
      if (attachToParent) {
         // parent must be non-null when attachToParent is true, or addView throws a
         // NullPointerException.
         parent.addView(root);
      }
      return bind(root);
   }

   public static FragmentOtpBinding bind(View rootView) {
      // Holds the ID of the lookup in progress, so after a break it identifies the view that was
      // missing.
      int id;
      // Labeled block: each break skips the constructor call and jumps to the error path after the
      // block.
      missingId: {
         id = R.id.btn_request_or_confirm_otp;
         Button btnRequestOrConfirmOtp = (Button) ViewBindings.findChildViewById(rootView, id);
         if (btnRequestOrConfirmOtp == null) {
            break missingId;
         }

         id = R.id.et_otp;
         EditText etOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
         if (etOtp == null) {
            break missingId;
         }

         id = R.id.resend_verification_code_container;
         LinearLayout resendVerificationCodeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
         if (resendVerificationCodeContainer == null) {
            break missingId;
         }

         id = R.id.til_otp;
         TextInputLayout tilOtp = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
         if (tilOtp == null) {
            break missingId;
         }

         id = R.id.txt_extension;
         TextView txtExtension = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtExtension == null) {
            break missingId;
         }

         id = R.id.txt_identifier;
         TextView txtIdentifier = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtIdentifier == null) {
            break missingId;
         }

         id = R.id.txt_remainder_otp_message;
         TextView txtRemainderOtpMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtRemainderOtpMessage == null) {
            break missingId;
         }

         id = R.id.txt_resend_verification_code_link;
         TextView txtResendVerificationCodeLink = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtResendVerificationCodeLink == null) {
            break missingId;
         }

         id = R.id.txt_sent_to;
         TextView txtSentTo = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtSentTo == null) {
            break missingId;
         }

         id = R.id.txt_skip;
         TextView txtSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
         if (txtSkip == null) {
            break missingId;
         }

         // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
         // root is not a NestedScrollView.
         return new FragmentOtpBinding((NestedScrollView) rootView, btnRequestOrConfirmOtp, etOtp,
               resendVerificationCodeContainer, tilOtp, txtExtension, txtIdentifier,
               txtRemainderOtpMessage, txtResendVerificationCodeLink, txtSentTo, txtSkip);
      }
      // getResourceName turns the numeric ID left in id into its full resource name for the error
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
