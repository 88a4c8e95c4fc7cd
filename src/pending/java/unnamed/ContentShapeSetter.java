/*
 * A shared two-argument function object that hands a MeasurePolicy to ContentBuilder.setShape; the
 * companion exposes it as shapeSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ContentShapeSetter extends Lambda implements Function2 {
    public static final ContentShapeSetter INSTANCE = new ContentShapeSetter();
    ContentShapeSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull androidx.compose.ui.layout.MeasurePolicy shape) {
        builder.setShape(shape);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are of other types.
        this.apply((ContentBuilder)p1, (androidx.compose.ui.layout.MeasurePolicy)p2);
        return Unit.INSTANCE;
    }
}
