/*
 * A shared two-argument function object that hands a Modifier to ContentBuilder.setModifier; the
 * companion exposes it as modifierSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ContentModifierSetter extends Lambda implements Function2 {
    public static final ContentModifierSetter INSTANCE = new ContentModifierSetter();
    ContentModifierSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull androidx.compose.ui.Modifier modifier) {
        builder.setModifier(modifier);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException if the arguments are of other types.
        this.apply((ContentBuilder)p1, (androidx.compose.ui.Modifier)p2);
        return Unit.INSTANCE;
    }
}
