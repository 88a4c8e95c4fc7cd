/*
 * Turns an editor state into an Android ExtractedText that always reports the whole text. Offsets
 * cover the full string, the selection comes from the state, and a single-line flag is set when
 * the text has no newline.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.view.inputmethod.ExtractedText;

import org.jetbrains.annotations.NotNull;

public final class ExtractedTextMapper {
    @NotNull
    public static final ExtractedText toExtractedText(@NotNull EditorState state) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = state.getText();
        // startOffset 0 with partialStartOffset -1 tells the input method that the entire text is
        // included, not a changed range.
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = state.getText().length();
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = SelectionHelper.getSelectionStart(state.getSelection());
        extractedText.selectionEnd = SelectionHelper.getSelectionEnd(state.getSelection());
        // 1 is ExtractedText.FLAG_SINGLE_LINE, so text without a newline is marked single-line and
        // text containing one gets no flags.
        extractedText.flags = StringsKt.contains(state.getText(), '\n', false) ? 0 : 1;
        return extractedText;
    }
}
