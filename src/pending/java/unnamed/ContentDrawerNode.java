package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Draw modifier node that runs a caller-supplied drawing block behind the node's content.
 */
public final class ContentDrawerNode extends androidx.compose.ui.e.c implements DrawModifierNode {
    @NotNull
    private Function1<? super DrawScope, Unit> onDraw;

    public ContentDrawerNode(@NotNull Function1<? super DrawScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void onMeasureResultChanged() {
        // A new measure result can change the draw size, so the cached drawing must be redone.
        DrawModifierNodeKt.invalidateDraw(this);
    }

    public final void setOnDraw(@NotNull Function1<? super DrawScope, Unit> function1) {
        this.onDraw = function1;
    }

    @Override
    public void draw(@NotNull ContentDrawScope scope) {
        // The custom drawing runs first, so the content is painted over it.
        this.onDraw.invoke(scope);
        scope.drawContent();
    }
}
