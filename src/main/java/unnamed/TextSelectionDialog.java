/*
 * Shows a dialog that turns the current selection of a target EditText into a link. The user
 * enters link text and a URL, and confirming wraps the saved range in a URL BbCode tag. show()
 * captures the selection range when called, pre-fills the link text from the selected text, shows
 * the soft keyboard and keeps the dialog in a field. Dismissal hides the keyboard, notifies the
 * optional callback and clears that field.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.elbelia.android.R;

public final class TextSelectionDialog {
    @NotNull
    private final Context context;
    @NotNull
    private final EditText editText;
    @Nullable
    private DismissCallback callback;
    @Nullable
    private Dialog dialog;

    public TextSelectionDialog(@NotNull Context context, @NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.context = context;
        this.editText = editText;
    }

    /**
     * Runs on the positive button. The first field passed is the URL input and the second is the
     * link text input, matching the order show() passes them. The tag covers the range saved at
     * show time, not the current selection.
     */
    private static final void applyReplacement(EditText editText, EditText editText2, TextSelectionDialog textSelectionDialog, MutableInt mutableInt, MutableInt mutableInt2, MaterialDialog materialDialog, DialogAction dialogAction) {
        Intrinsics.checkNotNullParameter(textSelectionDialog, "this$0");
        Intrinsics.checkNotNullParameter(mutableInt, "$selectionStart");
        Intrinsics.checkNotNullParameter(mutableInt2, "$selectionEnd");
        Intrinsics.checkNotNullParameter(materialDialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(dialogAction, "<anonymous parameter 1>");
        String url = editText.getText().toString();
        String text = editText2.getText().toString();
        BbCodeEditTextKt.applyBbCode(textSelectionDialog.editText, new BbcodeTag.UrlTag(url, text), mutableInt.value, mutableInt2.value);
    }

    /**
     * window is null when the dialog had none. The callback is read at dismiss time, so one set
     * after show() still fires.
     */
    private static final void onDialogDismissed(Window window, TextSelectionDialog textSelectionDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(textSelectionDialog, "this$0");
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        DismissCallback onDismissCallback = textSelectionDialog.callback;
        if (onDismissCallback != null) {
            onDismissCallback.onDismiss();
        }
        textSelectionDialog.dialog = null;
    }

    public final void setCallback(@Nullable DismissCallback onDismissCallback) {
        this.callback = onDismissCallback;
    }

    public final void show() {
        View inflate = View.inflate(this.context, R.layout.dialog_insert_link, null);
        EditText editText = (EditText) inflate.findViewById(R.id.link_text_input);
        EditText editText2 = (EditText) inflate.findViewById(R.id.link_url_input);
        // The range is held in MutableInt holders that the positive-button lambda captures, so it
        // keeps the values from when the dialog opened.
        MutableInt mutableInt = new MutableInt();
        mutableInt.value = this.editText.getSelectionStart();
        MutableInt mutableInt2 = new MutableInt();
        int selectionEnd = this.editText.getSelectionEnd();
        mutableInt2.value = selectionEnd;
        // A selection made backwards reports end before start, so the two are swapped: start 10
        // and end 4 become start 4 and end 10.
        int i = mutableInt.value;
        if (selectionEnd < i) {
            mutableInt2.value = i;
            mutableInt.value = selectionEnd;
        }
        // With no selection, where start equals end, the link text field stays empty. Otherwise it
        // gets the selected text with surrounding whitespace trimmed.
        if (mutableInt.value != mutableInt2.value) {
            editText.setText(StringsKt.trim(this.editText.getText().subSequence(mutableInt.value, mutableInt2.value)));
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this.context);
        builder.customView(inflate, false);
        builder.positiveText(R.string.insert_link);
        builder.onPositive((materialDialog, dialogAction) -> {
            applyReplacement(editText2, editText, this, mutableInt, mutableInt2, materialDialog, dialogAction);
        });
        builder.negativeText(R.string.cancel);
        Dialog dialog = builder.build();
        this.dialog = dialog;
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        dialog.setOnDismissListener((dialogInterface) -> {
            onDialogDismissed(window, this, dialogInterface);
        });
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Touches outside the dialog do not dismiss it, so a stray tap does not discard typed
        // input.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
