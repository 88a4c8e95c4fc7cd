/*
 * A shared two-argument function object that hands a CompositionLocalMap to
 * ContentBuilder.setColorScheme; the companion exposes it as colorSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;

final class ContentColorSetter extends Lambda implements Function2 {
    public static final ContentColorSetter INSTANCE = new ContentColorSetter();
    ContentColorSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull CompositionLocalMap scheme) {
        builder.setColorScheme(scheme);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are of other types.
        this.apply((ContentBuilder)p1, (CompositionLocalMap)p2);
        return Unit.INSTANCE;
    }
}
