/*
 * Fills a CursorAnchorInfo.Builder for an input method from a text field's state and layout: the
 * selection, an optional insertion marker, optional per-character bounds for the composing region,
 * and, on newer API levels, editor and visible-line bounds. Offsets from the text state are mapped
 * through TextOffsetMapping into layout offsets before any geometry is read, while reported
 * indices stay in original offsets. Visibility is judged against innerTextFieldBounds and encoded
 * in the CursorAnchorInfo flag bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class CursorAnchorInfoUtilsKt {
    /**
     * Reports one bounds rectangle per original character in [startOffset, endOffset). It uses a
     * single fillBoundingBoxes call over the transformed range instead of one layout query per
     * character.
     */
    private static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder $this$addCharacterBounds, int startOffset, int endOffset, TextOffsetMapping offsetMap, TextLayoutResult layoutResult, Rect innerTextFieldBounds) {
        int innerTextFieldCoordinateOffset = offsetMap.originalToTransformed(startOffset);
        int transformedEndOffset = offsetMap.originalToTransformed(endOffset);
        // Four floats per transformed character, in left, top, right, bottom order. For an
        // identity mapping with start 3 and end 5, the array holds 8 floats.
        float[] characterBoundingBoxes = new float[(transformedEndOffset - innerTextFieldCoordinateOffset) * 4];
        layoutResult.getMultiParagraph().fillBoundingBoxes(TextRangeKt.TextRange(innerTextFieldCoordinateOffset, transformedEndOffset), characterBoundingBoxes, 0);

        for (int i = startOffset; i < endOffset; ++i) {
            int index = offsetMap.originalToTransformed(i);
            // The array index is relative to the transformed start. For an identity mapping, start
            // 3 and i = 4 give index4 = (4 - 3) * 4 = 4.
            int index4 = (index - innerTextFieldCoordinateOffset) * 4;
            Rect characterRect = new Rect(characterBoundingBoxes[index4], characterBoundingBoxes[index4 + 1], characterBoundingBoxes[index4 + 2], characterBoundingBoxes[index4 + 3]);
            // Flag 1 marks a visible region and is set when any part of the character overlaps the
            // field. Flag 2 marks an invisible region and is set when the top-left or bottom-right
            // corner lies outside, so a clipped character carries both flags.
            int flags = innerTextFieldBounds.overlaps(characterRect) ? 1 : 0;
            if (!containsPoint(innerTextFieldBounds, characterRect.getLeft(), characterRect.getTop()) || !containsPoint(innerTextFieldBounds, characterRect.getRight(), characterRect.getBottom())) {
                flags |= 2;
            }

            if (layoutResult.c(index) == ResolvedTextDirection.Rtl) {
                flags |= 4;
            }

            // Bounds are reported under the original index i, while the geometry came from the
            // transformed index.
            $this$addCharacterBounds.addCharacterBounds(i, characterRect.getLeft(), characterRect.getTop(), characterRect.getRight(), characterRect.getBottom(), flags);
        }

        return $this$addCharacterBounds;
    }

    @NotNull
    public static final CursorAnchorInfo buildAnchorInfo(@NotNull CursorAnchorInfo.Builder $this$buildAnchorInfo, @NotNull TextState state, @NotNull TextOffsetMapping offsetMap, @NotNull TextLayoutResult layoutResult, @NotNull Matrix matrix, @NotNull Rect innerTextFieldBounds, @NotNull Rect decorationBoxBounds, boolean includeInsertionMarker, boolean includeCharacterBounds, boolean includeEditorBounds, boolean includeLineBounds) {
        // Clearing first keeps values from an earlier build of a reused builder out of this one.
        $this$buildAnchorInfo.reset();
        $this$buildAnchorInfo.setMatrix(matrix);
        // Min and max put the selection ends in order, so a backward selection is still sent with
        // start <= end.
        int textSelectionStart = TextRange.getMin(state.getSelection());
        int textSelectionEnd = TextRange.getMax(state.getSelection());
        $this$buildAnchorInfo.setSelectionRange(textSelectionStart, textSelectionEnd);
        if (includeInsertionMarker) {
            addInsertionMarker($this$buildAnchorInfo, textSelectionStart, offsetMap, layoutResult, innerTextFieldBounds);
        }

        if (includeCharacterBounds) {
            TextRange composition = state.getComposition();
            // -1 stands for no composition. With no composition, or with an empty range, no
            // composing text or character bounds are added.
            int compositionStart = composition != null ? TextRange.getMin(composition.getPackedValue()) : -1;
            composition = state.getComposition();
            int compositionEnd = composition != null ? TextRange.getMax(composition.getPackedValue()) : -1;
            int hasComposition = 0;
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                hasComposition = 1;
            }

            if (hasComposition != 0) {
                $this$buildAnchorInfo.setComposingText(compositionStart, state.getText().subSequence(compositionStart, compositionEnd));
                addCharacterBounds($this$buildAnchorInfo, compositionStart, compositionEnd, offsetMap, layoutResult, innerTextFieldBounds);
            }
        }

        // Editor bounds need API 33 and visible-line bounds need API 34. On older devices these
        // flags have no effect.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            EditorBoundsHelper.applyEditorBounds($this$buildAnchorInfo, decorationBoxBounds);
        }

        if (Build.VERSION.SDK_INT >= 34 && includeLineBounds) {
            CursorAnchorInfoHelper.addVisibleLines($this$buildAnchorInfo, layoutResult, innerTextFieldBounds);
        }

        CursorAnchorInfo anchorInfo = $this$buildAnchorInfo.build();
        return anchorInfo;
    }

    /**
     * Edges count as inside: a point lying exactly on any side returns true.
     */
    private static final boolean containsPoint(Rect $this$containsPoint, float x, float y) {
        return x <= $this$containsPoint.getRight() && $this$containsPoint.getLeft() <= x && y <= $this$containsPoint.getBottom() && $this$containsPoint.getTop() <= y;
    }

    private static final CursorAnchorInfo.Builder addInsertionMarker(CursorAnchorInfo.Builder $this$addInsertionMarker, int insertionMarkerOffset, TextOffsetMapping offsetMap, TextLayoutResult layoutResult, Rect innerTextFieldBounds) {
        // A negative selection start means no insertion marker is set.
        if (insertionMarkerOffset < 0) {
            return $this$addInsertionMarker;
        } else {
            int offsetInInnerTextFieldCoordinates = offsetMap.originalToTransformed(insertionMarkerOffset);
            Rect characterRect = layoutResult.e(offsetInInnerTextFieldCoordinates);
            // The horizontal position is clamped to 0..layout width, so a position outside the
            // laid-out width is reported at the nearest edge.
            float leftCoordinate = MathUtils2.coerceIn(characterRect.getLeft(), 0.0F, PackedSize2.unpackWidth(layoutResult.getSize()));
            boolean topVisible = containsPoint(innerTextFieldBounds, leftCoordinate, characterRect.getTop());
            boolean bottomVisible = containsPoint(innerTextFieldBounds, leftCoordinate, characterRect.getBottom());
            boolean isRtl = layoutResult.c(offsetInInnerTextFieldCoordinates) == ResolvedTextDirection.Rtl;
            int insertionMarkerFlags = 0;
            // The caret counts as visible if either end lies in the field and as invisible if
            // either end lies outside. A half-clipped caret therefore sets both 1 and 2.
            if (topVisible || bottomVisible) {
                insertionMarkerFlags |= 1;
            }

            if (!topVisible || !bottomVisible) {
                insertionMarkerFlags |= 2;
            }

            if (isRtl) {
                insertionMarkerFlags |= 4;
            }

            // The rectangle's bottom is passed as both the baseline argument and the bottom
            // argument.
            $this$addInsertionMarker.setInsertionMarkerLocation(leftCoordinate, characterRect.getTop(), characterRect.getBottom(), characterRect.getBottom(), insertionMarkerFlags);
            return $this$addInsertionMarker;
        }
    }
}
