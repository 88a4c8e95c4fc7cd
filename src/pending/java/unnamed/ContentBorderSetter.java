/*
 * A shared two-argument function object that hands a Density to ContentBuilder.setBorder;
 * ContentBuilder.Companion exposes it as borderSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

final class ContentBorderSetter extends Lambda implements Function2 {
    public static final ContentBorderSetter INSTANCE = new ContentBorderSetter();
    ContentBorderSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull Density density) {
        builder.setBorder(density);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are of other types.
        this.apply((ContentBuilder)p1, (Density)p2);
        return Unit.INSTANCE;
    }
}
