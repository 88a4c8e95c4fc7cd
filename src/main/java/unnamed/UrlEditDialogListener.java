package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Written (no file of the first commit holds it): UrlEditDialog's listener. onSubmit gets the URL
 * tag when the dialog is confirmed; onCancel is called when it closes.
 */
public interface UrlEditDialogListener {
    void onCancel();

    void onSubmit(@NotNull BbcodeTag.UrlTag bbCodeModel);
}
