package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Extends BaseDialogListener with a callback that receives an EditorOption.SpoilerTag.
 */
public interface DialogListener extends BaseDialogListener {
   void onOptionSelected(@NotNull EditorOption.SpoilerTag option);
}
