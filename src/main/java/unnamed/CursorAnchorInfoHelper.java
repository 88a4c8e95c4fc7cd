/*
 * Stateless singleton that gives an input-method CursorAnchorInfo builder the bounds of each text
 * line overlapping a given rectangle.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

final class CursorAnchorInfoHelper {
    @NotNull
    public static final CursorAnchorInfoHelper INSTANCE = new CursorAnchorInfoHelper();

    private CursorAnchorInfoHelper() {
    }

    @NotNull
    public static final CursorAnchorInfo.Builder addVisibleLines(@NotNull CursorAnchorInfo.Builder builder, @NotNull TextLayoutResult layoutResult, @NotNull Rect layoutBounds) {
        // An empty rectangle adds nothing and the builder comes back unchanged.
        if (!layoutBounds.isEmpty()) {
            int startLine = layoutResult.getLineForVerticalPosition(layoutBounds.getTop());
            int endLine = layoutResult.getLineForVerticalPosition(layoutBounds.getBottom());
            if (startLine <= endLine) {
                while (true) {
                    builder.addVisibleLineBounds(layoutResult.getLineLeft(startLine), layoutResult.getLineTop(startLine), layoutResult.getLineRight(startLine), layoutResult.getLineBottom(startLine));
                    if (startLine == endLine) {
                        break;
                    }
                    startLine++;
                }
            }
        }
        // The same builder is returned so calls can be chained.
        return builder;
    }
}
