/*
 * A shared two-argument function object that hands TimedMetrics to ContentBuilder.setTypography;
 * the companion exposes it as typeSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ContentTypeSetter extends Lambda implements Function2 {
    public static final ContentTypeSetter INSTANCE = new ContentTypeSetter();
    ContentTypeSetter() {
        super(2);
    }
    /**
     * The metrics are passed straight through.
     */
    public final void apply(@NotNull ContentBuilder builder, @NotNull TimedMetrics typography) {
        builder.setTypography(typography);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Delegates the cast values to apply and always returns the shared Unit.INSTANCE result.
        this.apply((ContentBuilder)p1, (TimedMetrics)p2);
        return Unit.INSTANCE;
    }
}
