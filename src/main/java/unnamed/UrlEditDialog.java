/*
 * Shows a dialog with a text field and a URL field, both prefilled from the constructor values.
 * Confirming reads both fields and passes them to the listener as a BbcodeTag.UrlTag. Any
 * dismissal hides the soft keyboard, calls the listener's onCancel and clears the stored dialog.
 * setListener may be called before or after show, because both callbacks read the listener field
 * only when they fire.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.elbelia.android.R;
import com.afollestad.materialdialogs.MaterialDialog;

public final class UrlEditDialog {
    @NotNull
    private final Context context;
    @NotNull
    private final String initialText;
    @NotNull
    private final String initialUrl;

    public UrlEditDialog(@NotNull Context context, @NotNull String initialText, @NotNull String initialUrl) {
        this.context = context;
        this.initialText = initialText;
        this.initialUrl = initialUrl;
    }

    // Bit 2 of mask leaves initialText empty, bit 4 leaves initialUrl empty
    public UrlEditDialog(Context context, String initialText, String initialUrl, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? "" : initialText, (mask & 4) != 0 ? "" : initialUrl);
    }

    public final void setListener(@Nullable UrlEditDialogListener listener) {
        this.listener = listener;
    }

    public final void show() {
        View dialogContents = View.inflate(context, R.layout.url_edit_dialog, null);
        EditText textEditView = (EditText) dialogContents.findViewById(R.id.textInput);
        EditText urlEditView = (EditText) dialogContents.findViewById(R.id.urlInput);
        textEditView.setText(initialText);
        urlEditView.setText(initialUrl);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.customView(dialogContents, false);
        builder.positiveText(R.string.confirmLabel);
        builder.onPositive((appDialog, action) -> {
            String url = urlEditView.getText().toString();
            String text = textEditView.getText().toString();
            UrlEditDialogListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onSubmit(new BbcodeTag.UrlTag(url, text));
            }
        });
        builder.negativeText(R.string.cancelLabel);
        Dialog newDialog = builder.build();
        dialog = newDialog;
        // Fails fast if build returned null, before the window and listeners are used.
        Intrinsics.checkNotNull(newDialog);
        // Captured once and shared by the dismiss lambda and the keyboard request below; getWindow
        // can return null, hence the checks.
        Window window = newDialog.getWindow();
        // This listener does not check how the dialog closed, so it runs the same steps for every
        // dismissal.
        newDialog.setOnDismissListener(dialogInterface -> {
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            }
            UrlEditDialogListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onCancel();
            }
            dialog = null;
        });
        // Asks for the soft keyboard as the dialog appears; the dismiss listener hides it again.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Taps outside the dialog no longer close it.
        newDialog.setCanceledOnTouchOutside(false);
        newDialog.show();
    }

    @Nullable
    private UrlEditDialogListener listener;

    @Nullable
    private Dialog dialog;
}
