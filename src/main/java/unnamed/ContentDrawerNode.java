/*
 * A Compose draw modifier node that runs a replaceable drawing callback and then draws the wrapped
 * content, so the callback's output lies underneath the content. A change in the measure result
 * forces a redraw.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

public final class ContentDrawerNode extends androidx.compose.ui.Modifier.Node implements DrawModifierNode {
    @NotNull
    private Function1<? super DrawScope, Unit> onDraw;

    public ContentDrawerNode(@NotNull Function1<? super DrawScope, Unit> onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void onMeasureResultChanged() {
        DrawModifierNodeKt.invalidateDraw(this);
    }

    public final void setOnDraw(@NotNull Function1<? super DrawScope, Unit> function1) {
        this.onDraw = function1;
    }

    @Override
    public void draw(@NotNull ContentDrawScope scope) {
        // The callback paints first, and drawContent afterwards layers the content on top of it.
        this.onDraw.invoke(scope);
        scope.drawContent();
    }
}
