package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentColorSetter extends LambdaBase implements s35 {
    public static final ContentColorSetter INSTANCE = new ContentColorSetter();
    ContentColorSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull ux1 scheme) {
        builder.setColorScheme(scheme);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The generic erasure means this cast is the only type check on the colour scheme
        // argument.
        this.apply((ContentBuilder)p1, (ux1)p2);
        return pec.a;
    }
}
