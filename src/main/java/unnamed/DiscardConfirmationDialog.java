package unnamed;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;

/**
 * Asks before the edit form (EditPostActivity) is left with unsaved changes: discarding closes the
 * form, cancelling keeps it open.
 */
public final class DiscardConfirmationDialog {
    private final Activity activity;

    public DiscardConfirmationDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new MaterialDialog.Builder(activity)
                .content(R.string.message_editpost_confirmation_discard)
                .positiveText(R.string.label_discard)
                .negativeText(R.string.label_cancel)
                .onPositive((dialog, which) -> activity.finish())
                .show();
    }
}
