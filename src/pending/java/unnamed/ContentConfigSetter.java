package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class ContentConfigSetter extends Lambda implements Function2 {
    public static final ContentConfigSetter INSTANCE = new ContentConfigSetter();
    ContentConfigSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull TextDirection3 config) {
        builder.setConfiguration(config);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every call returns the same Unit.INSTANCE object, so the result carries no information about the
        // call.
        this.apply((ContentBuilder)p1, (TextDirection3)p2);
        return Unit.INSTANCE;
    }
}
