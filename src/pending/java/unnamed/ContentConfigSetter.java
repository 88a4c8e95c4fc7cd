package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentConfigSetter extends LambdaBase implements s35 {
    public static final ContentConfigSetter INSTANCE = new ContentConfigSetter();
    ContentConfigSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull TextDirection3 config) {
        builder.setConfiguration(config);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Every call returns the same pec.a object, so the result carries no information about the
        // call.
        this.apply((ContentBuilder)p1, (TextDirection3)p2);
        return pec.a;
    }
}
