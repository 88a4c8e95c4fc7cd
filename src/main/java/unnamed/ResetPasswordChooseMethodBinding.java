/*
 * View binding for the reset-password method chooser screen. inflate creates the layout, and bind
 * looks up each required child view by ID. The result is a holder whose public fields give typed
 * access to the button, image, radio buttons and text views, with a NestedScrollView as root. If
 * any child is absent, binding fails with an exception naming the missing resource.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.TintableRadioButton;

public final class ResetPasswordChooseMethodBinding {
    private final NestedScrollView rootView;

    public final Button btnRequestOtp;

    public final ImageView imgProfilePicture;

    public final TintableRadioButton radioEmail;

    public final TintableRadioButton radioPhone;

    public final TextView txtCaption;

    public final TextView txtRemainderOtpMessage;

    public final TextView txtUserTitle;

    public final TextView txtUsername;

    private ResetPasswordChooseMethodBinding(NestedScrollView rootView, Button btnRequestOtp,
                                             ImageView imgProfilePicture, TintableRadioButton radioEmail,
                                             TintableRadioButton radioPhone, TextView txtCaption,
                                             TextView txtRemainderOtpMessage, TextView txtUserTitle,
                                             TextView txtUsername) {
        this.rootView = rootView;
        this.btnRequestOtp = btnRequestOtp;
        this.imgProfilePicture = imgProfilePicture;
        this.radioEmail = radioEmail;
        this.radioPhone = radioPhone;
        this.txtCaption = txtCaption;
        this.txtRemainderOtpMessage = txtRemainderOtpMessage;
        this.txtUserTitle = txtUserTitle;
        this.txtUsername = txtUsername;
    }

    /**
     * Returns the top-level view to hand to the fragment or container.
     */
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ResetPasswordChooseMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the parent's layout params are applied
        // without the inflater adding the view. The view is added by hand afterward only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_reset_password_choose_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ResetPasswordChooseMethodBinding bind(View rootView) {
        int id;
        // The labeled block lets each lookup jump out on the first null while id still holds the
        // ID that failed. The checks run in field order, so the first missing view in that order
        // is the one reported.
        missingId: {
            id = R.id.btn_request_otp;
            Button btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
            if (btnRequestOtp == null) {
                break missingId;
            }

            id = R.id.img_profile_picture;
            ImageView imgProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (imgProfilePicture == null) {
                break missingId;
            }

            id = R.id.radio_email;
            TintableRadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
            if (radioEmail == null) {
                break missingId;
            }

            id = R.id.radio_phone;
            TintableRadioButton radioPhone = ViewBindings.findChildViewById(rootView, id);
            if (radioPhone == null) {
                break missingId;
            }

            id = R.id.txt_caption;
            TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
            if (txtCaption == null) {
                break missingId;
            }

            id = R.id.txt_remainder_otp_message;
            TextView txtRemainderOtpMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtRemainderOtpMessage == null) {
                break missingId;
            }

            id = R.id.txt_user_title;
            TextView txtUserTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtUserTitle == null) {
                break missingId;
            }

            id = R.id.txt_username;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a NestedScrollView; any other view type
            // throws ClassCastException.
            return new ResetPasswordChooseMethodBinding((NestedScrollView) rootView, btnRequestOtp,
                    imgProfilePicture, radioEmail, radioPhone, txtCaption, txtRemainderOtpMessage,
                    txtUserTitle, txtUsername);
        }
        // Reached only through a break. The resource name for the failed ID is resolved so the
        // exception message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
