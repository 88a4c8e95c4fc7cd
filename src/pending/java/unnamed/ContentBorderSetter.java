package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentBorderSetter extends LambdaBase implements s35 {
    public static final ContentBorderSetter INSTANCE = new ContentBorderSetter();
    ContentBorderSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull si3 density) {
        builder.setBorder(density);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The argument types are not checked by generics, so a wrong type fails here with
        // ClassCastException.
        this.apply((ContentBuilder)p1, (si3)p2);
        return pec.a;
    }
}
