package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;

import kotlin.jvm.functions.Function0;

/**
 * Dialogs the settings screens ask for (written from CommunitySettingsFragment, its one caller).
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * Asks to confirm a change: the positive button runs onConfirm; the negative button, or
     * dismissing the dialog, runs onCancel.
     */
    public static void showConfirmationDialog(Context context, Function0<?> onConfirm, Function0<?> onCancel) {
        new MaterialDialog.Builder(context)
                .content(R.string.message_create_confirmation_changetype_message)
                .positiveText(R.string.confirm_dialog_positive)
                .negativeText(R.string.confirm_dialog_negative)
                .onPositive((dialog, action) -> onConfirm.invoke())
                .onNegative((dialog, action) -> onCancel.invoke())
                .cancelListener(dialog -> onCancel.invoke())
                .show();
    }
}
