package unnamed;

import org.jetbrains.annotations.NotNull;

final class ContentShapeSetter extends LambdaBase implements s35 {
    public static final ContentShapeSetter INSTANCE = new ContentShapeSetter();
    ContentShapeSetter() {
        super(2);
    }
    public final void apply(@NotNull ContentBuilder builder, @NotNull s57 shape) {
        builder.setShape(shape);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts run in argument order, so a wrong builder type fails before the shape is cast.
        this.apply((ContentBuilder)p1, (s57)p2);
        return pec.a;
    }
}
