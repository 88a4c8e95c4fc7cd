package unnamed;

import com.elbelia.android.R;

/**
 * The string resources of the app's Compose pieces (the feedback dialog, the password field, the
 * join-community dialog's invitation on the community topic screen), named by their role, as AppColors names their colours.
 */
public final class AppStrings {
    public static final int feedbackTitle = R.string.txt_feedback;
    public static final int feedbackHint = R.string.feedback_dialog_hint;
    public static final int send = R.string.feedback_dialog_send;
    public static final int cancel = R.string.cancel;
    public static final int labelWhenVisible = R.string.password_hide;
    public static final int labelWhenHidden = R.string.password_show;
    public static final int supportEmail = R.string.message_threaddetail_invitation_joincommunity;

    private AppStrings() {
    }
}
