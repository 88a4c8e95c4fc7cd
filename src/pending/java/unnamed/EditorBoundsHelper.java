/*
 * Singleton with one static helper that sets both the editor bounds and the handwriting bounds on
 * a CursorAnchorInfo.Builder to the same Compose Rect, converted by RectMapper.toRect. It returns
 * the builder for chaining.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.geometry.Rect;

final class EditorBoundsHelper {
    @NotNull
    public static final EditorBoundsHelper INSTANCE = new EditorBoundsHelper();

    private EditorBoundsHelper() {
    }

    @NotNull
    public static final CursorAnchorInfo.Builder applyEditorBounds(@NotNull CursorAnchorInfo.Builder $this$applyEditorBounds, @NotNull Rect layoutBounds) {
        CursorAnchorInfo.Builder rect = $this$applyEditorBounds.setEditorBoundsInfo(EditorBoundsFactory.builder().setEditorBounds(RectMapper.toRect(layoutBounds)).setHandwritingBounds(RectMapper.toRect(layoutBounds)).build());
        return rect;
    }
}
