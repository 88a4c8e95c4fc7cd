/*
 * Shows a confirmation dialog with sure and cancel buttons that finishes the given activity when
 * sure is pressed. Call show to display it; the dialog is built once in the constructor and reused
 * on each show.
 */
package unnamed;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;

public final class BackConfirmDialog {

    @NotNull
    private final MaterialDialog dialog;

    public BackConfirmDialog(@NotNull Activity activity) {
        // The custom layout is not wrapped in a scroll view. Only the positive button has a
        // handler, so cancel does not finish the activity.
        dialog =
                new MaterialDialog.Builder(activity)
                        .customView(R.layout.dialog_confirm_back, false)
                        .positiveText(R.string.label_sure)
                        .onPositive(
                                (dialog, action) ->
                                        finishActivity(activity, dialog, action)
                        )
                        .negativeText(R.string.label_cancel)
                        .build();
    }

    public final void show() {
        dialog.show();
    }

    /**
     * Finishes the activity captured by the constructor's lambda; the dialog and action arguments
     * only fit the onPositive callback shape.
     */
    private static final void finishActivity(Activity $activity, MaterialDialog dialog, DialogAction action) {
        $activity.finish();
    }
}
