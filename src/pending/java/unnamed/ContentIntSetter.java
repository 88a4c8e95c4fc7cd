/*
 * A shared function object that passes an int level to ContentBuilder.setLevel; it is the
 * companion's levelSetter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ContentIntSetter extends Lambda implements Function2 {
    public static final ContentIntSetter INSTANCE = new ContentIntSetter();
    ContentIntSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, int level) {
        builder.setLevel(level);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any Number is accepted, and intValue() truncates it, e.g. 2.9 becomes 2; null throws.
        this.apply((ContentBuilder)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
