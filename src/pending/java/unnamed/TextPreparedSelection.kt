package unnamed


import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue
internal class TextPreparedSelection(
    private val textPreparedSelectionState: TextFieldValue,
    offsetMapping: OffsetMapping,
    private val layoutResult: TextLayoutResultProxy?,
    floatHolder: TextPreparedSelectionState,
) : BaseTextPreparedSelection<TextPreparedSelection>(
    textPreparedSelectionState.annotatedString,
    textPreparedSelectionState.selection,
    layoutResult?.value,
    offsetMapping,
    floatHolder,
) {
    /**
     * Returns the original offset one visible height below the selection end for direction 1, or
     * above it for -1. For example, a cursor top of 40 with a visible height of 200 probes y =
     * 240. The left edge stays the same. Without coordinates the height is 0, so the probe stays
     * on the same line.
     */
    private fun adjustSelectionOffset(proxy: TextLayoutResultProxy, direction: Int): Int {
        // Visible area of the inner text field inside the decoration box
        val visibleRect = proxy.innerTextFieldCoordinates?.let { inner ->
            proxy.decorationBoxCoordinates?.localBoundingBoxOf(inner)
        } ?: Rect.Zero

        // Get the transformed offset of the current selection end
        val currentOffset = offsetMapping.originalToTransformed(textPreparedSelectionState.selection.end)
        val characterRect = proxy.value.getCursorRect(currentOffset)

        // Shift the cursor position vertically by the visible height per page
        val minLeft = characterRect.left
        val maxLeft = characterRect.top + (visibleRect.size.height * direction)
        val mousePosition = Offset(minLeft, maxLeft)

        // The probe point is resolved to a transformed offset, which is mapped back to the
        // original text below.
        val wordBoundaryRect = proxy.value.getOffsetForPosition(mousePosition)

        // setCursor works in original offsets, so the transformed result is converted back first.
        val adjustedEndPosition = offsetMapping.transformedToOriginal(wordBoundaryRect)

        return adjustedEndPosition
    }

    /**
     * Builds the edit commands for the current selection.
     * If the selection is collapsed, the callback decides the command.
     * Otherwise the selected text is replaced by empty text and the cursor is set to the selection's start.
     *
     * @param commandBuilder Receives this instance and returns a command, or `null` for none.
     * @return The commands to apply, or `null` if the callback returned none.
     */
    fun toSelectionPaths(commandBuilder: (TextPreparedSelection) -> EditCommand?): List<EditCommand>? {
        return if (selection.collapsed) {
            commandBuilder(this)?.let { listOf(it) }
        } else {
            listOf(
                CommitTextCommand("", 0),
                SetSelectionCommand(selection.min, selection.min),
            )
        }
    }

    fun toTextFieldValue(): TextFieldValue = textPreparedSelectionState.copy(annotatedString, selection)

    /**
     * Moves the cursor down by one visible page of the text field.
     *
     * @return This instance.
     */
    fun moveToNextWord(): TextPreparedSelection {
        // With empty text or no layout the cursor is left unchanged.
        if (text.isNotEmpty()) {
            layoutResult?.let { t ->
                val adjustedEndPosition = adjustSelectionOffset(t, 1)
                setCursor(adjustedEndPosition)
            }
        }
        return this
    }

    /**
     * Moves the cursor up by one visible page of the text field.
     * @return This instance.
     */
    fun moveToPreviousWord(): TextPreparedSelection {
        if (text.isNotEmpty()) {
            layoutResult?.let { t ->
                val adjustedStartPosition = adjustSelectionOffset(t, -1)
                setCursor(adjustedStartPosition)
            }
        }
        return this
    }
}
