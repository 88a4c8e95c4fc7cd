package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.afollestad.materialdialogs.MaterialDialog;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import com.elbelia.android.R;

/**
 * Dialog that wraps the current selection of an editor in a spoiler tag, taking the spoiler's
 * title from the user (the thread panel's third tool, beside the link of TextSelectionDialog
 * and the quote).
 */
public final class ThreadSelectionDialog {
    @NotNull
    private final Context context;
    @NotNull
    private final EditText editText;
    @Nullable
    private DismissCallback callback;

    public ThreadSelectionDialog(@NotNull Context context, @NotNull EditText editText) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editText, "editText");
        this.context = context;
        this.editText = editText;
    }

    public final void setCallback(@Nullable DismissCallback onDismissCallback) {
        this.callback = onDismissCallback;
    }

    public final void show() {
        // As in TextSelectionDialog, a backward selection is swapped so that start <= end.
        int selectionStart = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int selectionEnd = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        new MaterialDialog.Builder(context)
                .title(R.string.insert_spoiler)
                .input(context.getString(R.string.spoiler_title), "", (dialog, input) ->
                        BbCodeEditTextKt.applyBbCode(editText, new BbcodeTag.SpoilerTag(StringsKt.trim(input).toString()),
                                selectionStart, selectionEnd))
                .positiveText(R.string.insert_spoiler)
                .negativeText(R.string.cancel)
                .dismissListener(dialogInterface -> {
                    DismissCallback callback = this.callback;
                    if (callback != null) {
                        callback.onDismiss();
                    }
                })
                .show();
    }
}
