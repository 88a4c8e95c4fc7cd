/*
 * Provides a shared Function1 that takes a GraphicsLayerScope, does nothing with it and returns
 * Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NoOpDrawBlock extends Lambda implements Function1 {

    public static final NoOpDrawBlock INSTANCE = new NoOpDrawBlock();

    NoOpDrawBlock() {
        // The 1 passed to Lambda is the function's arity and matches Function1.
        super(1);
    }

    public final void drawNothing(@NotNull androidx.compose.ui.graphics.GraphicsLayerScope drawScope) {
    }

    @Override
    public Object invoke(Object object) {
        // The cast means any argument that is not a GraphicsLayerScope throws ClassCastException
        // before anything else happens.
        drawNothing((androidx.compose.ui.graphics.GraphicsLayerScope) object);
        return Unit.INSTANCE;
    }
}
