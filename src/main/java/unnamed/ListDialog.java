package unnamed;

import android.content.Context;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Written (no file of the first commit holds it): the keyboard tools' list dialog
 * (newkeyboardtools.KeyboardToolsPresenter.onListClick). The plainest one: a text field that takes
 * one list item a line; confirming gives the listener a list tag of the non-empty lines.
 */
public final class ListDialog {
    @NotNull
    private final Context context;
    @Nullable
    private ListDialogListener listener;

    public ListDialog(@NotNull Context context) {
        this.context = context;
    }

    public final void setListener(@Nullable ListDialogListener listener) {
        this.listener = listener;
    }

    public final void show() {
        new MaterialDialog.Builder(context)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                .input(null, null, false, (dialog, input) -> {
                    List<String> items = new ArrayList<>();
                    for (String line : input.toString().split("\n")) {
                        if (!line.trim().isEmpty()) {
                            items.add(line.trim());
                        }
                    }
                    if (listener != null) {
                        listener.onSubmit(new BbcodeTag.ListTag(items));
                    }
                })
                .negativeText(android.R.string.cancel)
                .onNegative((dialog, action) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
