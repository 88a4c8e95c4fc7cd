/*
 * Callbacks an editor uses to report cursor anchors, extracted text and selection or composition
 * ranges, to show or hide the soft keyboard, to begin a batch edit, and to report isActive.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

import org.jetbrains.annotations.NotNull;

public interface InputMethodCallbacks {
    boolean isActive();

    void updateCursorAnchorInfo2(@NotNull CursorAnchorInfo cursorAnchorInfo);

    void updateExtractedText2(int token, @NotNull ExtractedText extractedText);

    void updateSelection2(int selectionStart, int selectionEnd, int compositionStart,
                          int compositionEnd);

    void showSoftInput();

    void hideSoftInput();

    void beginBatchEdit();
}
