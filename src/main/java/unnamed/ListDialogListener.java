package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Written (no file of the first commit holds it): ListDialog's listener, called with the list tag
 * when the dialog is confirmed, or with onCancel when it is cancelled.
 */
public interface ListDialogListener {
    void onCancel();

    void onSubmit(@NotNull BbcodeTag.ListTag bbCodeModel);
}
