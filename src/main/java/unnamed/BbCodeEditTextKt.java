package unnamed;

import android.text.Editable;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BbCodeEditTextKt {
    /**
     * @param editText           the EditText widget
     * @param bbCodeModel    the model of BbCode to handle
     * @param startSelection the start index of the text selection
     * @param endSelection   the end index of the text selection
     */
    public static final void applyBbCode(@NotNull EditText editText, @NotNull BbcodeTag bbCodeModel, int startSelection, int endSelection) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(bbCodeModel, "bbCodeModel");
        // Swap so startSelection is always the lower bound.
        if (endSelection < startSelection) {
            int temp = endSelection;
            endSelection = startSelection;
            startSelection = temp;
        }

        if (startSelection != endSelection) {
            // The closing tag goes in first so inserting the opening tag does not shift the end
            // position.
            editText.getEditableText().insert(endSelection, bbCodeModel.getClosingTag());

            // url is a separate story
            if (bbCodeModel instanceof BbcodeTag.UrlTag) {
                // replaces text with opening tag
                editText.getEditableText().replace(
                        startSelection,
                        endSelection,
                        bbCodeModel.getOpeningTag()
                );

                Editable editable = editText.getEditableText();
                Intrinsics.checkNotNullExpressionValue(editable, "getEditableText(...)");

                // position right after the first ']' from the start of the selection
                int startIndex1 = StringsKt.indexOf(editable, ']', startSelection, false) + 1;

                editable = editText.getEditableText();
                Intrinsics.checkNotNullExpressionValue(editable, "getEditableText(...)");

                // next '[' after that position
                int endIndex1 = StringsKt.indexOf(editable, '[', startIndex1, false);

                // Selects the text between the first ']' and the next '[' so the user can type
                // over it. If either character is missing, the search returns -1, which this code
                // does not check.
                editText.setSelection(startIndex1, endIndex1);
            } else {
                // inserts opening tag to the left of selection
                editText.getEditableText().insert(startSelection, bbCodeModel.getOpeningTag());

                // selection now covers the ORIGINAL text, not with bbCodeModel just inserted
                editText.setSelection(
                        startSelection + bbCodeModel.getOpeningTag().length(),
                        endSelection + bbCodeModel.getOpeningTag().length()
                );
            }
        } else {
            // no text was selected, inserts both tags
            editText.getEditableText().insert(endSelection, bbCodeModel.getOpeningTag() + bbCodeModel.getClosingTag());

            // moves the cursor back by the tag's length
            editText.setSelection(editText.getSelectionEnd() - bbCodeModel.getCursorOffset());
        }
    }

    // uses the current selection for each bound whose bit is set in the mask
    public static void applyBbCodeWithDefaults(EditText editText, BbcodeTag bbCodeModel, int start, int end, int mask, Object marker) {
        if ((mask & 2) != 0) {
            start = editText.getSelectionStart();
        }
        if ((mask & 4) != 0) {
            end = editText.getSelectionEnd();
        }
        BbCodeEditTextKt.applyBbCode(editText, bbCodeModel, start, end);
    }

    /**
     * Inserts the given model of {@link BbcodeTag}.
     *
     * @param bbCodeModel the model of BbCode to handle
     */
    public static final void insertBbCode(@NotNull EditText editText, @NotNull BbcodeTag bbCodeModel) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(bbCodeModel, "bbCodeModel");
        // Mask 6 sets both bits, so the current selection is used and the zeros are ignored.
        applyBbCodeWithDefaults(editText, bbCodeModel, 0, 0, 6, null);
    }

    /**
     * Inserts text content at the start of the current selection.
     *
     * @param content the text to be inserted
     */
    public static final void insertText(@NotNull EditText editText, @NotNull String content) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        editText.getEditableText().insert(
                editText.getSelectionStart(),
                content
        );
    }
}
